/*
 * Checks how the climate config is loaded from the file in the loader's config directory. With no
 * file present, the defaults are written out, and each map keeps only the ids that the given
 * registry holds. A second test shows that an edited file changes both what the book shows and how
 * crops grow.
 */
package renmerix.usdacraft;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.neoforged.fml.loading.FMLPaths;

class ConfigTest {
	/**
	 * Config reads the same path, and TestGame deletes it before each game.
	 */
	private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve(Config.FILE_NAME);

	private static ResourceLocation id(String id) {
		return new ResourceLocation(id);
	}

	@Test
	void theDefaultsAreWrittenAndKeptForWhatTheRegistriesHold() throws Exception {
		Main game = TestGame.start();
		Config.InitBiomeMap(game.level.registryAccess().registryOrThrow(Registries.BIOME));
		assertTrue(Files.exists(FILE));
		assertEquals(6, Config.BIOME_USDA_MAP.get(id("plains")));
		assertFalse(Config.BIOME_USDA_MAP.containsKey(id("cherry_grove")));
		Config.InitFoodRanges(BuiltInRegistries.BLOCK);
		assertEquals("3:8", Config.FOOD_USDA_RANGES.get(id("wheat")));
		assertFalse(Config.FOOD_USDA_RANGES.containsKey(id("cherry_sapling")) || Config.FOOD_USDA_RANGES.containsKey(id("dirt")));
		Config.initSeedMap();
		// A block item maps to the block it places, so melon seeds map to the stem, and a sapling
		// item maps to the sapling block of the same id.
		assertEquals(id("melon_stem"), Config.SEED_MAP.get(id("melon_seeds")));
		assertEquals(id("oak_sapling"), Config.SEED_MAP.get(id("oak_sapling")));
		Config.initHumidityMapAutomatch();
		assertEquals(1, Config.HUMIDITY_MAP_AUTOMATCH.get("wheat"));
	}

	@Test
	void anEditedFileChangesTheBookAndTheCrops() throws Exception {
		Main game = TestGame.start();
		// The default file is replaced before the book or any crop is used. Plains becomes zone
		// 10, above wheat's 3:8 range, and wheat is now the only crop with a range.
		Files.writeString(FILE, "{\"biomes\": {\"minecraft:plains\": 10}, \"crops\": {\"minecraft:wheat\": \"3:8\"}, \"humidity\": {}}");
		game.run("hold usdacraft:field_notes_biomes");
		game.run("use");
		assertTrue(game.run("screen").contains(":   10. RH 40%."));
		game.run("place wheat 0 64 0");
		game.run("grow 0 64 0");
		assertTrue(game.level.getBlockState(new BlockPos(0, 64, 0)).getValue(ModBlockStateProperties.HEAT_SHOCK));
		// carrots now have no range, so they are never flagged
		game.run("place carrots 2 64 0");
		game.run("grow 2 64 0");
		assertEquals(Blocks.CARROTS.defaultBlockState().setValue(CropBlock.AGE, 1), game.level.getBlockState(new BlockPos(2, 64, 0)));
	}
}
