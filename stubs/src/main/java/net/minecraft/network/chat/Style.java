// Stand-in for Minecraft 1.20.2, not the game: the colour, italics and click action of text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color, Boolean italic, ClickEvent getClickEvent) {
	public static final Style EMPTY = new Style(null, null, null);

	public Style withColor(ChatFormatting color) {
		return new Style(color, italic, getClickEvent);
	}

	public Style withItalic(Boolean italic) {
		return new Style(color, italic, getClickEvent);
	}
}
