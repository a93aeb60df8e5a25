// Stand-in for Minecraft 1.20.2, not the game: a tooltip element that is not text.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
