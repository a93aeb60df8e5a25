package renmerix.usdacraft;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The book's menu holds no slots; it only tells the screen which player holds the book.
 */
public class EasyBookMenu extends AbstractContainerMenu {
	public final Player entity;
	/**
	 * Where the book was opened; null when the menu was opened without extra data.
	 */
	public final BlockPos pos;

	public EasyBookMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		super(ModMenus.EASY_BOOK_MENU.get(), id);
		this.entity = inventory.player;
		this.pos = extraData == null ? null : extraData.readBlockPos();
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
