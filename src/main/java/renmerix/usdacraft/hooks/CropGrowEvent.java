/*
 * Listens for crop growth on the game event bus and, for blocks whose state carries BLIGHT, tests
 * the local climate against that plant's limits. The Post listener sends the lowest block of a
 * cactus or sugar cane column to the vertical handler and every other such block to the normal
 * handler. The Pre listener acts only on the lowest sugar cane block, and its handler can also
 * deny the growth. Every handler fills Config's shared food-range and biome maps from the level's
 * registries the first time it finds them null, so whichever event fires first does that setup.
 */
package renmerix.usdacraft.hooks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.level.BlockEvent;

import renmerix.usdacraft.ClimateUtils;
import renmerix.usdacraft.Config;
import renmerix.usdacraft.ModBlockStateProperties;

@Mod.EventBusSubscriber(modid = "usdacraft", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CropGrowEvent {

    /**
     * Runs after a crop has grown, so nothing here can stop that growth; at most the block is
     * marked dead.
     */
    @SubscribeEvent
    public static void growEvent(BlockEvent.CropGrowEvent.Post event)
    {

        LevelAccessor access = event.getLevel();
        Holder<Biome> biome = access.getBiome(event.getPos());

        // getOptionalValue is empty when the block's state definition has no BLIGHT property, so
        // any block lacking it is left alone.
        if (access.getBlockState(event.getPos()).getOptionalValue(ModBlockStateProperties.BLIGHT).isEmpty())
        {
            return; //can only work on the modded plant blocks
        }

        // Registry id of the block beneath as namespace:path text, for example minecraft:sand for
        // a cactus standing on sand.
        String stringifiedBlockName = access.getBlockState(event.getPos().below()).getBlock().builtInRegistryHolder().unwrapKey().get().location().toString();

        // True only for the lowest cactus block of a column: this block is cactus and the one
        // below is not. A cactus stacked on another cactus fails every branch and reaches the
        // normal handler.
        if (access.getBlockState(event.getPos().below()).getBlock() != Blocks.CACTUS && access.getBlockState(event.getPos()).getBlock() == Blocks.CACTUS)
        {
            handleVerticalGrowingPlantEvent(event);
        }
        else if (access.getBlockState(event.getPos().below()).getBlock() != Blocks.SUGAR_CANE && access.getBlockState(event.getPos()).getBlock() == Blocks.SUGAR_CANE)
        {
            handleVerticalGrowingPlantEvent(event);
        }
        else if (stringifiedBlockName.contains("river") &&
                 stringifiedBlockName.contains("cane") &&
                 !stringifiedBlockName.contains("river"))
        {
            handleVerticalGrowingPlantEvent(event);
        }
        else
        {
            // Any other block carrying BLIGHT goes here, including the upper blocks of cactus and
            // cane columns.
            handleNormalBlockEvent(event);
        }



    }

    /**
     * Runs before growth is applied, so a DENY result set by the handler stops this growth step.
     * Only the bottom sugar cane block is handled, and every other block passes through unchanged.
     */
    @SubscribeEvent
    public static void growEventPre(BlockEvent.CropGrowEvent.Pre event)
    {

        LevelAccessor access = event.getLevel();
        Holder<Biome> biome = access.getBiome(event.getPos());

        if (access.getBlockState(event.getPos()).getOptionalValue(ModBlockStateProperties.BLIGHT).isEmpty())
        {
            return; //can only work on the modded plant blocks
        }

        String stringifiedBlockName = access.getBlockState(event.getPos().below()).getBlock().builtInRegistryHolder().unwrapKey().get().location().toString();

        if (access.getBlockState(event.getPos().below()).getBlock() != Blocks.SUGAR_CANE && access.getBlockState(event.getPos()).getBlock() == Blocks.SUGAR_CANE)
        {
            handleVerticalGrowingPlantEventPre(event);
        }



    }

    
    /**
     * Runs the same checks as the Post vertical handler, but a failed check also denies the
     * pending growth.
     */
    public static void handleVerticalGrowingPlantEventPre(BlockEvent.CropGrowEvent.Pre event) {
        LevelAccessor access = event.getLevel();
        Holder<Biome> biome = access.getBiome(event.getPos());

        // Config keeps these maps null until first use; after the init call the local is read
        // again from the static field that the call filled.
        Map<ResourceLocation, String> foodUsdaRanges = Config.FOOD_USDA_RANGES;
        if (foodUsdaRanges == null) {
            Config.InitFoodRanges(access.registryAccess().registryOrThrow(Registries.BLOCK));
            foodUsdaRanges = Config.FOOD_USDA_RANGES;
        }

        // Biome map built the same way, from the level's biome registry.
        Map<ResourceLocation, Integer> biomeUsdaMap = Config.BIOME_USDA_MAP;
        if (biomeUsdaMap == null) {
            Config.InitBiomeMap(access.registryAccess().registryOrThrow(Registries.BIOME));
            biomeUsdaMap = Config.BIOME_USDA_MAP;
        }

        BlockPos bPos = event.getPos();

        boolean changed = false;

        // The || chain stops at the first check that returns true. For example, a block that is
        // too hot never reaches the cold, arid or humid checks.
        changed = ClimateUtils.tooHotForCropsCheck(bPos, access, biome, biomeUsdaMap, foodUsdaRanges);
        changed = changed || ClimateUtils.tooColdForCropsCheck(bPos, access, biome, biomeUsdaMap, foodUsdaRanges);
        changed = changed || ClimateUtils.tooAridForCropsCheck(bPos, access, biome);
        changed = changed || ClimateUtils.tooHumidForCropsCheck(bPos, access, biome);

        if (changed)
        {
            ClimateUtils.setDead(access, bPos);
            // Without DENY the Pre event would let the cane grow even though it has just been
            // marked dead.
            event.setResult(Event.Result.DENY);
        }
    }

    /**
     * used for vertically growing plants such as cactus and sugar cane; marks the plant dead if the climate doesn't suit it
     */
    public static void handleVerticalGrowingPlantEvent(BlockEvent.CropGrowEvent.Post event) {
        LevelAccessor access = event.getLevel();
        Holder<Biome> biome = access.getBiome(event.getPos());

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
        changed = changed || ClimateUtils.tooColdForCropsCheck(bPos, access, biome, biomeUsdaMap, foodUsdaRanges);
        changed = changed || ClimateUtils.tooAridForCropsCheck(bPos, access, biome);
        changed = changed || ClimateUtils.tooHumidForCropsCheck(bPos, access, biome);

        // No result is set, because this is the Post event and the growth has already happened.
        if (changed)
        {
            ClimateUtils.setDead(access, bPos);
        }
    }

    /**
     * runs the climate checks for ordinary crops, it returns early and won't do anything if this plant is dead
     * isn't used for cactus or sugar cane type plants
     */
    public static void handleNormalBlockEvent(BlockEvent.CropGrowEvent.Post event) {
        LevelAccessor access = event.getLevel();
        Holder<Biome> biome = access.getBiome(event.getPos());

        Map<ResourceLocation, String> foodUsdaRanges = Config.FOOD_USDA_RANGES;
        if (foodUsdaRanges == null) {
            Config.InitFoodRanges(access.registryAccess().registryOrThrow(Registries.BLOCK));
            foodUsdaRanges = Config.FOOD_USDA_RANGES;
        }
        // Filled lazily like the food map, from the biome registry when still null.
        Map<ResourceLocation, Integer> biomeUsdaMap = Config.BIOME_USDA_MAP;

        if (biomeUsdaMap == null) {
            Config.InitBiomeMap(access.registryAccess().registryOrThrow(Registries.BIOME));
            biomeUsdaMap = Config.BIOME_USDA_MAP;
        }

        BlockPos bPos = event.getPos();

        // getOriginalState is the state before this growth, so the dead test looks at the plant as
        // it was before growing.
        BlockState thisState = event.getOriginalState();

        boolean changed = false;

        if (ClimateUtils.checkDead(thisState, bPos, access)) {
            return; //already dead plant, don't need do anything
        }

        // The checks are chained by plain assignment, not ||, so all four run in order whatever
        // the earlier ones return.
        changed = ClimateUtils.tooHotForCropsCheck(bPos, access, biome, biomeUsdaMap, foodUsdaRanges);
        changed = ClimateUtils.tooColdForCropsCheck(bPos, access, biome, biomeUsdaMap, foodUsdaRanges);
        changed = ClimateUtils.tooAridForCropsCheck(bPos, access, biome);
        changed = ClimateUtils.tooHumidForCropsCheck(bPos, access, biome);
    }

}
