/*
 * Applies the crop climate checks to saplings that are about to become trees. When the sapling's
 * state carries BLIGHT, its biome is tested for heat, cold, aridity and humidity, stopping at the
 * first check that fails. On a failure the sapling is marked dead and the tree is denied. Config's
 * shared maps are filled from the level registries the first time they are found null.
 */
package renmerix.usdacraft.hooks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.level.SaplingGrowTreeEvent;

import renmerix.usdacraft.ClimateUtils;
import renmerix.usdacraft.Config;
import renmerix.usdacraft.ModBlockStateProperties;

@Mod.EventBusSubscriber(modid = "usdacraft", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SaplingGrowEvent {

    /**
     * SaplingGrowTreeEvent fires before the tree is placed, so setting DENY here stops the tree
     * from generating.
     */
    @SubscribeEvent
    public static void onGrowEvent(SaplingGrowTreeEvent event)
    {

        LevelAccessor access = event.getLevel();
        Holder<Biome> biome = access.getBiome(event.getPos());

        // Blocks whose state definition has no BLIGHT property are skipped entirely.
        if (access.getBlockState(event.getPos()).getOptionalValue(ModBlockStateProperties.BLIGHT).isEmpty())
        {
            return; //can only work on the modded tree sapling blocks
        }

        Map<ResourceLocation, String> foodUsdaRanges = Config.FOOD_USDA_RANGES;
        if (foodUsdaRanges == null) {
            Config.InitFoodRanges(access.registryAccess().registryOrThrow(Registries.BLOCK));
            foodUsdaRanges = Config.FOOD_USDA_RANGES;
        }

        Map<ResourceLocation, Integer> biomeUsdaMap = Config.BIOME_USDA_MAP;
        if (biomeUsdaMap == null) {
            Config.InitBiomeMap(access.registryAccess().registryOrThrow(Registries.BIOME));
            biomeUsdaMap = Config.BIOME_USDA_MAP;
        }

        BlockPos bPos = event.getPos();

        boolean changed = false;

        changed = ClimateUtils.tooHotForCropsCheck(bPos, access, biome, biomeUsdaMap, foodUsdaRanges); //have to check hardiness values
        // The || chain stops at the first check that returns true, so order matters: heat is
        // tested first and humidity last.
        changed = changed || ClimateUtils.tooColdForCropsCheck(bPos, access, biome, biomeUsdaMap, foodUsdaRanges);
        changed = changed || ClimateUtils.tooAridForCropsCheck(bPos, access, biome);
        changed = changed || ClimateUtils.tooHumidForCropsCheck(bPos, access, biome);

        if (changed)
        {
            ClimateUtils.setDead(access, bPos);
            // The sapling stays in place as a dead block instead of turning into a tree.
            event.setResult(Event.Result.DENY);
        }
    }
}
