// Stand-in for Minecraft 1.20.2, not the game: wheat, carrots, potatoes and beetroots.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.neoforged.neoforge.common.CommonHooks;

public class CropBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

	public CropBlock(Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(AGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(AGE);
	}

	@Override
	public void randomTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		// Grows on every call; the game's crop also needs light of at least 9 and a random chance.
		growAge(this, AGE, 7, state, level, pos);
	}

	static void growAge(Block block, IntegerProperty age, int maxAge, BlockState state, Level level, BlockPos pos) {
		int current = state.getValue(age);
		if (current < maxAge && CommonHooks.onCropsGrowPre(level, pos, state, true)) {
			level.setBlock(pos, block.defaultBlockState().setValue(age, current + 1), 2);
			CommonHooks.onCropsGrowPost(level, pos, state);
		}
	}
}
