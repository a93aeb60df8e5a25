// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text at " + x + "," + y + ": " + text.text());
		return x + text.text().length() * 6;
	}

	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		drawn.add("image " + texture + " at " + x + "," + y);
	}

	/** Shows a style's hover text; the stand-in's styles carry none. */
	public void renderComponentHoverEffect(Font font, Style style, int mouseX, int mouseY) {
	}
}
