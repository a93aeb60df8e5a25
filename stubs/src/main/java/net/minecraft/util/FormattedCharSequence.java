// Stand-in for Minecraft 1.20.2, not the game: one laid-out line of text.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public record FormattedCharSequence(String text, Style style) {
}
