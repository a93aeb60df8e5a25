/*
 * Checks how a biome's climate affects plants, using console commands on a fresh game and direct
 * calls to ClimateUtils. Each test starts from TestGame, with the default config and no maps built
 * yet. A test places plants on their ground, sets one biome for the whole world and grows them one
 * tick at a time, then reads the block state. The humidity cases build a separate desert level
 * whose random source is a lambda giving a fixed roll, so each chance of drying can be tested just
 * above and just below its threshold.
 */
package renmerix.usdacraft;

import static org.junit.jupiter.api.Assertions.*;
import static renmerix.usdacraft.ModBlockStateProperties.*;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

class ClimateTest {
	private Main game;

	@BeforeEach
	void start() throws Exception {
		game = TestGame.start();
	}

	/**
	 * Every block the tests use sits in the z = 0 row, so only x and y are passed.
	 */
	private BlockState at(int x, int y) {
		return game.level.getBlockState(new BlockPos(x, y, 0));
	}

	@Test
	void wheatTooHotIsFlaggedThenDiesOnDirtButLivesInPlains() {
		game.run("place wheat 0 64 0");
		game.run("grow 0 64 0");
		assertEquals(Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 1), at(0, 64));
		game.run("biome desert");
		game.run("place wheat 2 64 0");
		game.run("grow 2 64 0");
		assertTrue(at(2, 64).getValue(HEAT_SHOCK));
		game.run("grow 2 64 0");
		assertEquals(Blocks.DEAD_BUSH, at(2, 64).getBlock());
		assertEquals(Blocks.DIRT, at(2, 63).getBlock());
	}

	@Test
	void cactusAndSugarCaneDieAtOnceInTheWrongClimate() {
		game.run("biome desert");
		game.run("place cactus 0 64 0");
		game.run("grow 0 64 0");
		assertEquals(1, at(0, 64).getValue(CactusBlock.AGE));
		game.run("biome snowy_plains");
		game.run("place cactus 2 64 0");
		game.run("grow 2 64 0");
		assertEquals(Blocks.DEAD_BUSH, at(2, 64).getBlock());
		game.run("biome swamp");
		game.run("place sugar_cane 4 64 0");
		game.run("grow 4 64 0");
		assertEquals(1, at(4, 64).getValue(SugarCaneBlock.AGE));
		// at age 15 a cane that grew would put a new cane above; checked before growing, it does not
		game.run("biome plains");
		game.level.setBlock(new BlockPos(6, 63, 0), Blocks.SAND.defaultBlockState(), 3);
		game.level.setBlock(new BlockPos(6, 64, 0), Blocks.SUGAR_CANE.defaultBlockState().setValue(SugarCaneBlock.AGE, 15), 3);
		game.run("grow 6 64 0");
		assertEquals(Blocks.DEAD_BUSH, at(6, 64).getBlock());
		assertEquals(Blocks.AIR, at(6, 65).getBlock());
	}

	@Test
	void saplingInTheWrongClimateDiesInsteadOfBecomingATree() {
		game.run("biome forest");
		game.run("place oak_sapling 0 64 0");
		game.run("grow 0 64 0");
		game.run("grow 0 64 0");
		assertEquals(Blocks.OAK_LOG, at(0, 64).getBlock());
		game.run("biome desert");
		game.run("place oak_sapling 2 64 0");
		game.run("grow 2 64 0");
		game.run("grow 2 64 0");
		assertEquals(Blocks.DEAD_BUSH, at(2, 64).getBlock());
	}

	@Test
	void zoneLimitsTolerateTheRangesOwnEnds() {
		BlockPos pos = new BlockPos(0, 64, 0);
		game.run("place wheat 0 64 0");
		Holder<Biome> plains = game.level.getBiome(pos);
		ResourceLocation id = plains.unwrapKey().get().location();
		Map<ResourceLocation, String> range = Map.of(new ResourceLocation("wheat"), "3:8");
		assertFalse(ClimateUtils.tooHotForCropsCheck(pos, game.level, plains, Map.of(id, 8), range));
		assertFalse(ClimateUtils.tooColdForCropsCheck(pos, game.level, plains, Map.of(id, 3), range));
		assertFalse(at(0, 64).getValue(HEAT_SHOCK) || at(0, 64).getValue(COLD_SHOCK));
		assertTrue(ClimateUtils.tooHotForCropsCheck(pos, game.level, plains, Map.of(id, 9), range));
		assertTrue(ClimateUtils.tooColdForCropsCheck(pos, game.level, plains, Map.of(id, 2), range));
		assertTrue(at(0, 64).getValue(HEAT_SHOCK) && at(0, 64).getValue(COLD_SHOCK));
	}

	@Test
	void humidityRangesAndTheChanceOfDrying() {
		assertFalse(ClimateUtils.isTooDry(2, 0.3F));
		assertTrue(ClimateUtils.isTooDry(2, 0.29F));
		assertFalse(ClimateUtils.isTooHumid(2, 0.8F));
		assertTrue(ClimateUtils.isTooHumid(2, 0.81F));
		// wheat (range 1, minimum 0.1) in desert (downfall 0) dries with a chance of 0.1 / 0.5
		assertTrue(dries("wheat", 0.19F));
		assertFalse(dries("wheat", 0.21F));
		// a jungle sapling (range 4, minimum 0.6) would have 1.2, clamped to a certain 1
		assertTrue(dries("jungle_sapling", 0.999F));
		// the longest key wins: "darkoak" over "oak"; a block no key names has none
		assertEquals(3, ClimateUtils.getHumidityForFood(levelWith("dark_oak_sapling", 0F), BlockPos.containing(0, 0, 0)));
		assertEquals(-1, ClimateUtils.getHumidityForFood(levelWith("dirt", 0F), BlockPos.containing(0, 0, 0)));
	}

	/**
	 * Gives true only when the aridity check returns true and the block afterwards carries
	 * DEHYDRATED, so the returned value and the flag are tested together.
	 */
	private boolean dries(String block, float roll) {
		Level level = levelWith(block, roll);
		BlockPos pos = BlockPos.containing(0, 0, 0);
		return ClimateUtils.tooAridForCropsCheck(pos, level, level.getBiome(pos)) && level.getBlockState(pos).getValue(DEHYDRATED);
	}

	/**
	 * The new level shares the game's registries, uses the desert biome and puts the named block's
	 * default state at the origin.
	 */
	private Level levelWith(String block, float roll) {
		Holder<Biome> desert = game.level.registryAccess().registryOrThrow(Registries.BIOME)
				.getHolderOrThrow(ResourceKey.create(Registries.BIOME, new ResourceLocation("desert")));
		Level level = new Level(false, game.level.registryAccess(), () -> roll, desert);
		level.setBlock(BlockPos.containing(0, 0, 0), BuiltInRegistries.BLOCK.get(new ResourceLocation(block)).defaultBlockState(), 3);
		return level;
	}
}
