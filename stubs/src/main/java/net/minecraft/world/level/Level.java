// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final boolean isClientSide;
	private final RegistryAccess registryAccess;
	public final RandomSource random;
	private Holder<Biome> biome;

	public Level(boolean isClientSide, RegistryAccess registryAccess, RandomSource random, Holder<Biome> biome) {
		this.isClientSide = isClientSide;
		this.registryAccess = registryAccess;
		this.random = random;
		this.biome = biome;
	}

	public void setBiome(Holder<Biome> biome) {
		this.biome = biome;
	}

	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).is(Blocks.AIR);
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and the result is always true here; Minecraft uses the flags to
		// update and notify, and can return false.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		// One biome for every position, unlike Minecraft, where the biome varies by place.
		return biome;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}
}
