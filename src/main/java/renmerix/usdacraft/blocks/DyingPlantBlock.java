/*
 * A plain block that adds no behaviour of its own; all of its settings come from the properties
 * passed in.
 */
package renmerix.usdacraft.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DyingPlantBlock extends Block {
    public DyingPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
