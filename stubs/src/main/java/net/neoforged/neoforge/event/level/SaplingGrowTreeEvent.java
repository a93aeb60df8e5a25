// Stand-in for NeoForge 20.2, not NeoForge: a sapling is about to become a tree; DENY stops it.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;

public class SaplingGrowTreeEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;

	public SaplingGrowTreeEvent(LevelAccessor level, RandomSource randomSource, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}
}
