// Stand-in for Minecraft 1.20.2, not the game: an item in a slot or a hand.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public Holder<Item> getItemHolder() {
		return item.builtInRegistryHolder();
	}
}
