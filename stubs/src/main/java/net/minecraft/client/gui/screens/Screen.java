// Stand-in for Minecraft 1.20.2, not the game: a screen with its widgets; Escape closes it.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected final Component title;
	public final List<Renderable> renderables = new ArrayList<>();
	private final List<Button> children = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		children.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends Button> T addRenderableWidget(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : renderables) {
			renderable.render(guiGraphics, mouseX, mouseY, partialTick);
		}
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Escape always closes this screen; the game's screen closes on Escape only when
		// shouldCloseOnEsc returns true.
		if (keyCode == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (Button child : List.copyOf(children)) {
			if (child.mouseClicked(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}

	/** Runs a clicked text's action; the stand-in has no chat or links to run it in. */
	public boolean handleComponentClicked(Style style) {
		return false;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}
}
