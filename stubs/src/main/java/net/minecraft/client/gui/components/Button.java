// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button implements Renderable {
	protected final int x, y, width, height;
	private final Component message;
	protected final OnPress onPress;
	public boolean visible = true;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (visible) {
			guiGraphics.drawn.add("button " + message.getString() + " at " + x + "," + y);
		}
	}

	/**
	 * Any mouse button presses this button; the game's buttons respond only to the left button
	 * (0), and only when they are active.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
			onPress();
			return true;
		}
		return false;
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width = 150, height = 20;

		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder bounds(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button build() {
			return new Button(x, y, width, height, message, onPress);
		}
	}
}
