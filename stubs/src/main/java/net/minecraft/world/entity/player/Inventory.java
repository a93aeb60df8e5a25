// Stand-in for Minecraft 1.20.2, not the game: a player's held items.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player player;
	public ItemStack selected = ItemStack.EMPTY;
	public ItemStack offhand = ItemStack.EMPTY;

	public Inventory(Player player) {
		this.player = player;
	}
}
