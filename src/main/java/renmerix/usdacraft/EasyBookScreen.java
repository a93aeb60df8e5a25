package renmerix.usdacraft;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

public class EasyBookScreen extends AbstractContainerScreen<EasyBookMenu> {
	
	/**
	 * The pixel width used both to wrap entries in EasyBookItem and to split pages here, so the
	 * two must stay equal.
	 */
	public static int RENDER_LINE_LENGTH = 113;
	
	/**
	 * -1 forces the page text to be re-split on the next render.
	 */
	private int cachedPage = -1;
	private int currentPage = 0;
	private EasyBookItem bookType; //our content and page numbers

	private PageButton forwardButton;
	private PageButton backButton;
	private final boolean playTurnSound = true;
	
	private List<FormattedCharSequence> cachedPageComponents; // Lines of the current page, split to the render width
	public static final ResourceLocation BOOK_LOCATION = new ResourceLocation("textures/gui/book.png");
	
	public EasyBookScreen(EasyBookMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.container = container;
		// Takes the main-hand item if it is a book, otherwise the off-hand one. Pages come from
		// the shared static list either way.
		bookType = (EasyBookItem) ((this.container.entity.getMainHandItem().getItem() instanceof EasyBookItem) ? this.container.entity.getMainHandItem() : this.container.entity.getOffhandItem()).getItem();
	}
	
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		this.renderBg(guiGraphics, partialTick, mouseX, mouseY);
		for (Renderable renderable : this.renderables) {
			renderable.render(guiGraphics, mouseX, mouseY, partialTick);
		}
		
		// Left edge of the 192-pixel-wide book texture, centred horizontally.
		int left = (this.width - 192) / 2;
		
		//render modern text, for page through the new way
		if (this.cachedPage != this.currentPage) {
			FormattedText fText = bookType.getPage(this.currentPage); // Get our text to render
			this.cachedPageComponents = this.font.split(fText, RENDER_LINE_LENGTH); // Split it up by the width
		}

		this.cachedPage = this.currentPage;

		// At most 14 lines, the same cap EasyBookItem enforces when filling pages.
		int lineCount = Math.min(14, cachedPageComponents.size()); //render the LESS of either number of lines allowed, or the number of lines we have

		for(int line = 0; line < lineCount; ++line) { // Renders lines
			FormattedCharSequence formattedcharsequence = this.cachedPageComponents.get(line);
			guiGraphics.drawString(this.font, formattedcharsequence, 36 + left, 21 + 2 + line * this.font.lineHeight,0, false);
		}

		Style style = this.getClickedComponentStyleAt(mouseX, mouseY); // Gets the style under the cursor
		if (style != null) {
			guiGraphics.renderComponentHoverEffect(this.font, style, mouseX, mouseY);
		}
	}

	public Style getClickedComponentStyleAt(double x, double y) { // Same as book
		if (this.cachedPageComponents.isEmpty()) {
			return null;
		} else {
			// Converts the mouse position to coordinates relative to the text area, whose left
			// edge is 36 pixels into the book and whose first line render draws 21 pixels below it.
			int textX = Mth.floor(x - (this.width - 192) / 2 - 36);
			int textY = Mth.floor(y - 2 - 21.0D);
			if (textX >= 0 && textY >= 0) {
				int lineCount = Math.min(14, this.cachedPageComponents.size()); //maximum of 14 cap refers to num of lines
				if (textX <= RENDER_LINE_LENGTH) { //max line width, adjust if needed
					if (textY < this.minecraft.font.lineHeight * lineCount + lineCount) { //also refers to num of lines, our max after which a click does nothing
						int line = textY / this.minecraft.font.lineHeight; //the line of the page under the cursor
						if (line >= 0 && line < this.cachedPageComponents.size()) {
							FormattedCharSequence formattedcharsequence = this.cachedPageComponents.get(line);
							return this.minecraft.font.getSplitter().componentStyleAtWidth(formattedcharsequence, textX);
						} else {
							return null;
						}
					}
				}

				return null;
			} else {
				return null;
			}
		}
	}
	
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) { // A left click on the text runs its click action
		if (button == 0) {
			Style style = this.getClickedComponentStyleAt(mouseX, mouseY);
			if (style != null && this.handleComponentClicked(style)) {
				return true;
			}
		}
		return super.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	public boolean handleComponentClicked(Style style) { // Upon clicking the thing, book code, with new page button
		ClickEvent clickevent = style.getClickEvent();
		if (clickevent == null) {
			return false;
		} else if (clickevent.getAction() == ClickEvent.Action.CHANGE_PAGE) {
			// Change page values are 1 base indexed, not 0 base
			String value = clickevent.getValue();
			try {
				int page = Integer.parseInt(value) - 1;
				return this.forcePage(page);
			} catch (Exception exception) {
				return false;
			}
		} else {
			boolean handled = super.handleComponentClicked(style);
			// A handled RUN_COMMAND click also closes the book.
			if (handled && clickevent.getAction() == ClickEvent.Action.RUN_COMMAND) {
				this.closeScreen();
			}
			return handled;
		}
	}

	protected void closeScreen() {
		this.minecraft.setScreen(null);
	}

	protected boolean forcePage(int page) { // Forces the page flip
		return this.setPage(page);
	}

	public boolean setPage(int page) {
		// The page is clamped to the valid range. Resetting cachedPage makes render re-split the
		// new page.
		int clampedPage = Mth.clamp(page, 0, bookType.getPageCount() - 1);
		if (clampedPage != this.currentPage) {
			this.currentPage = clampedPage;
			this.updateButtonVisibility();
			this.cachedPage = -1;
			return true;
		}
		return false;
	}

	/**
	 * The page buttons must exist before updateButtonVisibility or any page change runs.
	 */
	protected void init() {
		this.createMenuControls();
		this.createPageControlButtons();
	}
	
	protected void createMenuControls() {
		this.addRenderableWidget(
				Button.builder(CommonComponents.GUI_DONE, (button) -> {
					this.onClose();
				}).bounds(this.width / 2 - 100, 196, 200, 20).build());
	}

	protected void createPageControlButtons() {
		int left = (this.width - 192) / 2;
		this.forwardButton = this.addRenderableWidget(new PageButton(left + 116, 159, true, (button) -> {
			this.pageForward();
		}, this.playTurnSound));
		this.backButton = this.addRenderableWidget(new PageButton(left + 43, 159, false, (button) -> {
			this.pageBack();
		}, this.playTurnSound));
		this.updateButtonVisibility();
	}

	private int getNumPages() {
		return this.bookType.getPageCount();
	}

	protected void pageBack() {
		if (this.currentPage > 0) {
			--this.currentPage;
		}

		this.updateButtonVisibility();
	}

	protected void pageForward() {
		if (this.currentPage < this.getNumPages() - 1) {
			++this.currentPage;
		}

		this.updateButtonVisibility();
	}

	/**
	 * The forward button is hidden on the last page and the back button on the first.
	 */
	private void updateButtonVisibility() {
		this.forwardButton.visible = this.currentPage < this.getNumPages() - 1;
		this.backButton.visible = this.currentPage > 0;
	}
	
	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (super.keyPressed(keyCode, scanCode, modifiers)) {
			return true;
		} else {
			switch (keyCode) {
			// GLFW key codes 266 and 267 are Page Up and Page Down.
			case 266:
				this.backButton.onPress();
				return true;
			case 267: {
				this.forwardButton.onPress();
				return true;
			}
			default:
				return false;
			}
		}
	}

	/**
	 * Draws the 192x192 book region of the texture at the same position render uses for text.
	 */
	protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		guiGraphics.blit(BOOK_LOCATION, (this.width - 192) / 2, 2, 0, 0, 192, 192);
	}
	
	/**
	 * Set in the constructor from the same menu passed to super.
	 */
	private EasyBookMenu container;
}
