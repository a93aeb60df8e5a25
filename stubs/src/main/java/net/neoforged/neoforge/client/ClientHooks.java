// Stand-in for NeoForge 20.2, not NeoForge: gathering a tooltip on the client.
package net.neoforged.neoforge.client;

import java.util.*;

import com.mojang.datafixers.util.Either;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ClientHooks {
	public static List<Either<FormattedText, TooltipComponent>> gatherTooltipComponents(ItemStack stack, List<? extends FormattedText> textElements) {
		List<Either<FormattedText, TooltipComponent>> elements = new ArrayList<>();
		textElements.forEach(text -> elements.add(Either.left(text)));
		// NeoForge also wraps text to the screen width and adds the image component.
		return NeoForge.EVENT_BUS.post(new RenderTooltipEvent.GatherComponents(stack, elements)).getTooltipElements();
	}
}
