// Stand-in for Minecraft 1.20.2, not the game: what clicking a piece of text does.
package net.minecraft.network.chat;

public record ClickEvent(ClickEvent.Action getAction, String getValue) {
	public enum Action {
		RUN_COMMAND, CHANGE_PAGE
	}
}
