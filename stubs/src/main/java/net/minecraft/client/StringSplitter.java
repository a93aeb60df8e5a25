// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.client;

import java.util.*;

import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class StringSplitter {
	private final int glyphWidth;

	public StringSplitter(int glyphWidth) {
		this.glyphWidth = glyphWidth;
	}

	/** Breaks at explicit newlines, and at the last space that lets a line fit the width. */
	public List<String> splitLines(String text, int maxWidth) {
		List<String> lines = new ArrayList<>();
		int fits = Math.max(1, maxWidth / glyphWidth);
		for (String paragraph : text.split("\n", -1)) {
			int start = 0;
			while (paragraph.length() - start > fits) {
				int space = paragraph.lastIndexOf(' ', start + fits);
				int end = space > start ? space : start + fits;
				lines.add(paragraph.substring(start, end));
				start = space > start ? space + 1 : end;
			}
			lines.add(paragraph.substring(start));
		}
		return lines;
	}

	/** The style of the glyph at a width into the line, or null past its end. */
	public Style componentStyleAtWidth(FormattedCharSequence line, int width) {
		return width >= 0 && width < line.text().length() * glyphWidth ? line.style() : null;
	}
}
