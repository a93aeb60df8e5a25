// Stand-in for Minecraft 1.20.2, not the game: what code may read and change in a level.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	RegistryAccess registryAccess();

	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	Holder<Biome> getBiome(BlockPos pos);

	RandomSource getRandom();

	boolean isClientSide();
}
