// Stand-in for Minecraft 1.20.2, not the game: a level's source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	float nextFloat();

	static RandomSource create() {
		return new Random()::nextFloat;
	}
}
