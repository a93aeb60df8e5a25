/*
 * Holds the deferred item register for the usdacraft namespace and puts one book item into it
 * under the id field_notes_biomes.
 */
package renmerix.usdacraft;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.createItems("usdacraft");

    public static final DeferredHolder<Item, EasyBookItem> EASY_BOOK_ITEM = REGISTRY.register("field_notes_biomes", EasyBookItem::new);

}
