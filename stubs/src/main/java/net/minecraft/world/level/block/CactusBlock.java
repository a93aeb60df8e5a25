// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.neoforged.neoforge.common.CommonHooks;

public class CactusBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 15);

	public CactusBlock(Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(AGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(AGE);
	}

	@Override
	public void randomTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		growColumn(this, AGE, state, level, pos);
	}

	static void growColumn(Block block, IntegerProperty age, BlockState state, Level level, BlockPos pos) {
		int height = 1;
		while (level.getBlockState(pos.below(height)).is(block)) {
			height++;
		}
		if (level.isEmptyBlock(pos.above()) && height < 3 && CommonHooks.onCropsGrowPre(level, pos, state, true)) {
			int current = state.getValue(age);
			if (current == 15) {
				// The game also sends the new top block a neighbour update here; this stub does
				// not.
				level.setBlock(pos.above(), block.defaultBlockState(), 3);
			}
			level.setBlock(pos, state.setValue(age, current == 15 ? 0 : current + 1), 4);
			CommonHooks.onCropsGrowPost(level, pos, state);
		}
	}
}
