// Stand-in for Minecraft 1.20.2, not the game: text with one style.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();

	Style getStyle();

	static FormattedText of(String text) {
		return of(text, Style.EMPTY);
	}

	static FormattedText of(String text, Style style) {
		return new Component.Literal(text, style);
	}
}
