package renmerix.usdacraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.FMLPaths;

/**
 * The climate settings, read from config/usdacraft.json. The file is written from the defaults in
 * the jar the first time it is missing. Each map stays null until its init method builds it.
 */
public class Config {
	public static final String FILE_NAME = "usdacraft.json";

	/** Partial block name, without underscores, to humidity range 0-4, in the file's order. */
	public static Map<String, Integer> HUMIDITY_MAP_AUTOMATCH = null;
	/** Biome id to USDA hardiness zone, for the biomes that the registry holds. */
	public static Map<ResourceLocation, Integer> BIOME_USDA_MAP = null;
	/** Block id to its zone range "min:max", for the blocks that the registry holds. */
	public static Map<ResourceLocation, String> FOOD_USDA_RANGES = null;
	/** Item id to the id of the block that the item places. */
	public static Map<ResourceLocation, ResourceLocation> SEED_MAP = null;

	public static void initHumidityMapAutomatch() {
		HUMIDITY_MAP_AUTOMATCH = new LinkedHashMap<String, Integer>(read().humidity);
	}

	public static void InitBiomeMap(Registry<Biome> biomeRegistry) {
		BIOME_USDA_MAP = inRegistry(read().biomes, biomeRegistry);
	}

	public static void InitFoodRanges(Registry<Block> blockRegistry) {
		FOOD_USDA_RANGES = inRegistry(read().crops, blockRegistry);
	}

	public static void initSeedMap() {
		Map<ResourceLocation, ResourceLocation> seedMap = new HashMap<ResourceLocation, ResourceLocation>();
		for (Item item : BuiltInRegistries.ITEM) {
			if (item instanceof BlockItem blockItem) {
				seedMap.put(BuiltInRegistries.ITEM.getKey(item), BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()));
			}
		}
		SEED_MAP = seedMap;
	}

	private static <V> Map<ResourceLocation, V> inRegistry(Map<String, V> table, Registry<?> registry) {
		Map<ResourceLocation, V> known = new HashMap<ResourceLocation, V>();
		table.forEach((id, value) -> {
			if (registry.keySet().contains(new ResourceLocation(id))) {
				known.put(new ResourceLocation(id), value);
			}
		});
		return known;
	}

	private static Settings read() {
		Path file = FMLPaths.CONFIGDIR.get().resolve(FILE_NAME);
		try {
			if (Files.notExists(file)) {
				try (InputStream defaults = Config.class.getResourceAsStream("/config/" + FILE_NAME)) {
					Files.copy(defaults, file);
				}
			}
			try (Reader reader = Files.newBufferedReader(file)) {
				return new Gson().fromJson(reader, Settings.class);
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read " + file, e);
		}
	}

	/** The file's three tables. */
	private static class Settings {
		Map<String, Integer> biomes = Map.of();
		Map<String, String> crops = Map.of();
		Map<String, Integer> humidity = Map.of();
	}
}
