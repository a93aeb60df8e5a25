// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.SaplingGrowTreeEvent;

public class SaplingBlock extends Block {
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 1);

	public SaplingBlock(Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(STAGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(STAGE);
	}

	@Override
	public void randomTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		if (state.getValue(STAGE) == 0) {
			level.setBlock(pos, state.setValue(STAGE, 1), 4);
		} else if (NeoForge.EVENT_BUS.post(new SaplingGrowTreeEvent(level, random, pos)).getResult() != Event.Result.DENY) {
			// Places one oak log for every sapling type; the game grows a full tree matching the
			// sapling.
			level.setBlock(pos, Blocks.OAK_LOG.defaultBlockState(), 3);
		}
	}
}
