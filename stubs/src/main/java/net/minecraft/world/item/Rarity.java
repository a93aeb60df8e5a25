// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON
}
