// Stand-in for Minecraft 1.20.2, not the game: a book's arrow button, 23 by 13 pixels.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PageButton extends Button {
	public PageButton(int x, int y, boolean isForward, Button.OnPress onPress, boolean playTurnSound) {
		super(x, y, 23, 13, Component.literal(isForward ? ">" : "<"), onPress);
	}
}
