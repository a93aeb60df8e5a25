package renmerix.usdacraft;

import java.nio.file.Files;

import net.minecraft.client.main.Main;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.loading.FMLPaths;

/** Starts the stand-in game with the mod loaded, the default config and no map built yet. */
class TestGame {
	static Main start() throws Exception {
		ModLoader.loadMods();
		Files.deleteIfExists(FMLPaths.CONFIGDIR.get().resolve(Config.FILE_NAME));
		Config.HUMIDITY_MAP_AUTOMATCH = null;
		Config.BIOME_USDA_MAP = null;
		Config.FOOD_USDA_RANGES = null;
		Config.SEED_MAP = null;
		EasyBookItem.PAGES = null;
		return new Main();
	}
}
