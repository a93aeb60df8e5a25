/*
 * Checks what loading the mods leaves behind, using the loader's text report and the registries.
 * The mod class and the book menu are registered, three hook classes are on the game bus, and the
 * book item is an EasyBookItem. Only the plant block classes gain the four climate flags, each
 * false in the default state.
 */
package renmerix.usdacraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.fml.ModLoader;

class LoadTest {
	@Test
	void theHostLoadsTheMod() throws Exception {
		String report = ModLoader.loadMods();
		assertTrue(report.contains("Loaded mod usdacraft (renmerix.usdacraft.USDACraft)"), report);
		assertTrue(report.contains("Registered menu usdacraft:easybookmenu"), report);
		for (String hook : List.of("CropGrowEvent", "SaplingGrowEvent", "TooltipRenderHook")) {
			assertTrue(report.contains("Game bus: renmerix.usdacraft.hooks." + hook), report);
		}
		assertInstanceOf(EasyBookItem.class, BuiltInRegistries.ITEM.get(new ResourceLocation("usdacraft:field_notes_biomes")));
	}

	@Test
	void plantsCarryTheFourFlagsFalseAndOtherBlocksNone() throws Exception {
		ModLoader.loadMods();
		for (Block block : BuiltInRegistries.BLOCK) {
			boolean plant = block instanceof CropBlock || block instanceof CactusBlock || block instanceof StemBlock
					|| block instanceof SugarCaneBlock || block instanceof SaplingBlock;
			for (BooleanProperty flag : List.of(ModBlockStateProperties.BLIGHT, ModBlockStateProperties.COLD_SHOCK,
					ModBlockStateProperties.DEHYDRATED, ModBlockStateProperties.HEAT_SHOCK)) {
				// getOptionalValue is empty when a block has no such property, so this one
				// assertion tells plants that carry a false flag apart from other blocks that lack
				// it.
				assertEquals(plant ? Optional.of(false) : Optional.empty(), block.defaultBlockState().getOptionalValue(flag), block.defaultBlockState() + " " + flag);
			}
		}
	}
}
