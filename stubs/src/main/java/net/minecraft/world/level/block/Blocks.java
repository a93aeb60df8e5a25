// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of()));
	public static final Block DIRT = register("dirt", new Block(Properties.of()));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of()));
	public static final Block GRASS = register("grass", new Block(Properties.of()));
	public static final Block SAND = register("sand", new Block(Properties.of()));
	/**
	 * Farmland is a plain block here, without the moisture property the game's farmland has.
	 */
	public static final Block FARMLAND = register("farmland", new Block(Properties.of()));
	public static final Block OAK_LOG = register("oak_log", new Block(Properties.of()));
	public static final Block DEAD_BUSH = register("dead_bush", new Block(Properties.of()));
	public static final Block WHEAT = register("wheat", new CropBlock(Properties.of()));
	public static final Block CARROTS = register("carrots", new CropBlock(Properties.of()));
	public static final Block POTATOES = register("potatoes", new CropBlock(Properties.of()));
	/**
	 * Beetroots use the plain crop here with ages 0 to 7; the game's beetroot block grows only to
	 * age 3.
	 */
	public static final Block BEETROOTS = register("beetroots", new CropBlock(Properties.of()));
	public static final Block MELON_STEM = register("melon_stem", new StemBlock(Properties.of()));
	public static final Block PUMPKIN_STEM = register("pumpkin_stem", new StemBlock(Properties.of()));
	public static final Block CACTUS = register("cactus", new CactusBlock(Properties.of()));
	public static final Block SUGAR_CANE = register("sugar_cane", new SugarCaneBlock(Properties.of()));
	public static final Block OAK_SAPLING = register("oak_sapling", new SaplingBlock(Properties.of()));
	public static final Block SPRUCE_SAPLING = register("spruce_sapling", new SaplingBlock(Properties.of()));
	public static final Block BIRCH_SAPLING = register("birch_sapling", new SaplingBlock(Properties.of()));
	public static final Block JUNGLE_SAPLING = register("jungle_sapling", new SaplingBlock(Properties.of()));
	public static final Block ACACIA_SAPLING = register("acacia_sapling", new SaplingBlock(Properties.of()));
	public static final Block DARK_OAK_SAPLING = register("dark_oak_sapling", new SaplingBlock(Properties.of()));

	private static Block register(String id, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(id), block);
	}
}
