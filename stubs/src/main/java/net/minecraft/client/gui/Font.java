// Stand-in for Minecraft 1.20.2, not the game: a plain font, 6 pixels a glyph and 9 a line.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.StringSplitter;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public final int lineHeight = 9;
	private final StringSplitter splitter = new StringSplitter(6);

	public int wordWrapHeight(String text, int maxWidth) {
		return lineHeight * splitter.splitLines(text, maxWidth).size();
	}

	public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
		return splitter.splitLines(text.getString(), maxWidth).stream()
				.map(line -> new FormattedCharSequence(line, text.getStyle())).toList();
	}

	public StringSplitter getSplitter() {
		return splitter;
	}
}
