// Stand-in for Minecraft 1.20.2, not the game: a biome's climate.
package net.minecraft.world.level.biome;

public class Biome {
	private final ClimateSettings climateSettings;

	public Biome(float downfall) {
		this.climateSettings = new ClimateSettings(downfall);
	}

	public ClimateSettings getModifiedClimateSettings() {
		return climateSettings;
	}

	public record ClimateSettings(float downfall) {
	}
}
