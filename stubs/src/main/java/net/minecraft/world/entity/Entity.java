// Stand-in for Minecraft 1.20.2, not the game: a thing in the world, at a position.
package net.minecraft.world.entity;

public class Entity {
	private double x, y, z;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
