// Stand-in for Minecraft 1.20.2, not the game: shared button labels.
package net.minecraft.network.chat;

public class CommonComponents {
	public static final Component GUI_DONE = Component.literal("Done");
}
