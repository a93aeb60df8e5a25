// Stand-in for NeoForge 20.2, not NeoForge: events about a block in a level.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;

	protected BlockEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	public abstract static class CropGrowEvent extends BlockEvent {
		protected CropGrowEvent(LevelAccessor level, BlockPos pos) {
			super(level, pos);
		}

		/** Before a plant grows; DENY stops the growth. */
		public static class Pre extends CropGrowEvent {
			public Pre(LevelAccessor level, BlockPos pos) {
				super(level, pos);
			}
		}

		/** After a plant grew, with its state from before. */
		public static class Post extends CropGrowEvent {
			private final BlockState originalState;

			public Post(LevelAccessor level, BlockPos pos, BlockState original) {
				super(level, pos);
				this.originalState = original;
			}

			public BlockState getOriginalState() {
				return originalState;
			}
		}
	}
}
