// Stand-in for Minecraft 1.20.2, not the game: the text colours in use.
package net.minecraft;

public enum ChatFormatting {
	GRAY
}
