// Stand-in for Minecraft 1.20.2, not the game: a piece of chat or screen text.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	static Component literal(String text) {
		return new Literal(text, Style.EMPTY);
	}

	record Literal(String getString, Style getStyle) implements Component {
	}
}
