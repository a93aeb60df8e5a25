// Stand-in for NeoForge 20.2, not NeoForge: events about an item's tooltip on the client.
package net.neoforged.neoforge.client.event;

import java.util.List;

import com.mojang.datafixers.util.Either;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public abstract class RenderTooltipEvent extends Event {
	protected final ItemStack itemStack;

	protected RenderTooltipEvent(ItemStack itemStack) {
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	/** Lets listeners add to or change the elements of the tooltip being gathered. */
	public static class GatherComponents extends RenderTooltipEvent {
		private final List<Either<FormattedText, TooltipComponent>> tooltipElements;

		public GatherComponents(ItemStack itemStack, List<Either<FormattedText, TooltipComponent>> tooltipElements) {
			super(itemStack);
			this.tooltipElements = tooltipElements;
		}

		public List<Either<FormattedText, TooltipComponent>> getTooltipElements() {
			return tooltipElements;
		}
	}
}
