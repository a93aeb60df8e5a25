// Stand-in for Minecraft 1.20.2, not the game: the vanilla items that place the blocks in Blocks.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class Items {
	public static final Item DIRT = register("dirt", Blocks.DIRT);
	public static final Item GRASS_BLOCK = register("grass_block", Blocks.GRASS_BLOCK);
	public static final Item SAND = register("sand", Blocks.SAND);
	public static final Item OAK_LOG = register("oak_log", Blocks.OAK_LOG);
	public static final Item DEAD_BUSH = register("dead_bush", Blocks.DEAD_BUSH);
	public static final Item WHEAT_SEEDS = register("wheat_seeds", Blocks.WHEAT);
	public static final Item CARROT = register("carrot", Blocks.CARROTS);
	public static final Item POTATO = register("potato", Blocks.POTATOES);
	public static final Item BEETROOT_SEEDS = register("beetroot_seeds", Blocks.BEETROOTS);
	public static final Item MELON_SEEDS = register("melon_seeds", Blocks.MELON_STEM);
	public static final Item PUMPKIN_SEEDS = register("pumpkin_seeds", Blocks.PUMPKIN_STEM);
	public static final Item CACTUS = register("cactus", Blocks.CACTUS);
	public static final Item SUGAR_CANE = register("sugar_cane", Blocks.SUGAR_CANE);
	public static final Item OAK_SAPLING = register("oak_sapling", Blocks.OAK_SAPLING);
	public static final Item SPRUCE_SAPLING = register("spruce_sapling", Blocks.SPRUCE_SAPLING);
	public static final Item BIRCH_SAPLING = register("birch_sapling", Blocks.BIRCH_SAPLING);
	public static final Item JUNGLE_SAPLING = register("jungle_sapling", Blocks.JUNGLE_SAPLING);
	public static final Item ACACIA_SAPLING = register("acacia_sapling", Blocks.ACACIA_SAPLING);
	public static final Item DARK_OAK_SAPLING = register("dark_oak_sapling", Blocks.DARK_OAK_SAPLING);

	/**
	 * Registers by id only; the game also records each block item in Item.BY_BLOCK so a block can
	 * find its item.
	 */
	private static Item register(String id, Block block) {
		return Registry.register(BuiltInRegistries.ITEM, new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
	}
}
