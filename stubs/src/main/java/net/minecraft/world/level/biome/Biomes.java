// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Biomes {
	public static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME, new ResourceLocation("plains"));

	/**
	 * Each biome carries only downfall; the game's climate settings also hold temperature and
	 * precipitation.
	 */
	public static Registry<Biome> bootstrap() {
		Registry<Biome> biomes = new Registry<>(Registries.BIOME);
		Registry.register(biomes, PLAINS.location(), new Biome(0.4F));
		Registry.register(biomes, new ResourceLocation("forest"), new Biome(0.8F));
		Registry.register(biomes, new ResourceLocation("desert"), new Biome(0.0F));
		Registry.register(biomes, new ResourceLocation("savanna"), new Biome(0.0F));
		Registry.register(biomes, new ResourceLocation("snowy_plains"), new Biome(0.5F));
		Registry.register(biomes, new ResourceLocation("taiga"), new Biome(0.8F));
		Registry.register(biomes, new ResourceLocation("jungle"), new Biome(0.9F));
		Registry.register(biomes, new ResourceLocation("swamp"), new Biome(0.9F));
		return biomes;
	}
}
