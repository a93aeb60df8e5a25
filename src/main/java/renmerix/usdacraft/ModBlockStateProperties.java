/*
 * Declares four shared true/false block-state properties for a plant's blight, dehydration,
 * cold-shock and heat-shock status.
 */
package renmerix.usdacraft;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class ModBlockStateProperties {

    /**
     * The body is empty; calling it only makes Java load this class, which creates the four
     * properties below.
     */
    public static void forceInit() {}

    public static final BooleanProperty BLIGHT = BooleanProperty.create("blight");
    public static final BooleanProperty DEHYDRATED = BooleanProperty.create("dehydrated");
    public static final BooleanProperty COLD_SHOCK = BooleanProperty.create("cold_shock");
    public static final BooleanProperty HEAT_SHOCK = BooleanProperty.create("heat_shock");

}
