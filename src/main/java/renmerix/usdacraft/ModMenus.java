/*
 * Registers one menu type, easybookmenu, in the usdacraft namespace. IMenuTypeExtension.create
 * builds a type whose factory also receives the extra data buffer sent when the menu opens, so
 * EasyBookMenu::new is bound with that argument list.
 */
package renmerix.usdacraft;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "usdacraft");


    public static final DeferredHolder<MenuType<?>, MenuType<EasyBookMenu>> EASY_BOOK_MENU =
            REGISTRY.register("easybookmenu", () -> IMenuTypeExtension.create(EasyBookMenu::new));
}
