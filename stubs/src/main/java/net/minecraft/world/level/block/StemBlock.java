// Stand-in for Minecraft 1.20.2, not the game: melon and pumpkin stems, grown like crops.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StemBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

	public StemBlock(Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(AGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(AGE);
	}

	@Override
	public void randomTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		// At age 7 this stops; the game's stem then grows its fruit beside it.
		CropBlock.growAge(this, AGE, 7, state, level, pos);
	}
}
