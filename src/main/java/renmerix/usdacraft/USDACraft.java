/*
 * Wires the mod into the loader: the constructor receives the mod event bus, registers the mod's
 * items and menus on it, and adds a client-setup listener that ties the book menu type to its
 * screen.
 */
package renmerix.usdacraft;

import org.slf4j.*;

import net.minecraft.client.gui.screens.MenuScreens;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@Mod("usdacraft")
public class USDACraft {
	public static final Logger LOGGER = LoggerFactory.getLogger("usdacraft");

	public USDACraft(IEventBus modEventBus) {
		ModItems.REGISTRY.register(modEventBus);
		ModMenus.REGISTRY.register(modEventBus);
		ModBlockStateProperties.forceInit();
		// Client setup only runs on the client, so the screen is only registered there.
		modEventBus.addListener(FMLClientSetupEvent.class, event -> event.enqueueWork(
				() -> MenuScreens.register(ModMenus.EASY_BOOK_MENU.get(), EasyBookScreen::new)));
	}
}
