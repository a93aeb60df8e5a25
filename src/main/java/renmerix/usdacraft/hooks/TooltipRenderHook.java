/*
 * Adds climate hints to item tooltips on the client. When the hovered item is a key in Config's
 * seed map, its mapped block id is looked up in the food-range map. If that id is found, the
 * tooltip gains a line with its zone range and, when humidity data exists, a relative-humidity
 * line. Both maps are filled on first use, the food map from the client level's block registry.
 */
package renmerix.usdacraft.hooks;

import com.mojang.datafixers.util.Either;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;

import renmerix.usdacraft.ClimateUtils;
import renmerix.usdacraft.Config;

@Mod.EventBusSubscriber(modid = "usdacraft", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TooltipRenderHook {


    /**
     * Gray italic style used for every line this hook adds.
     */
    public static Style STYLE = Style.EMPTY.withColor(ChatFormatting.GRAY).withItalic(true);

    /**
     * Fires while tooltip components are being collected, so adding entries to getTooltipElements
     * appends lines to the tooltip.
     */
    @SubscribeEvent
    public static void onGatherComponents(RenderTooltipEvent.GatherComponents event)
    {

       Map<ResourceLocation, String> foodMap = Config.FOOD_USDA_RANGES;
       Map<ResourceLocation, ResourceLocation> seedMap = Config.SEED_MAP;
       Registry<Biome> biomeRegistry = Minecraft.getInstance().level.registryAccess().registry(Registries.BIOME).get();
       Registry<Block> blockRegistry = Minecraft.getInstance().level.registryAccess().registry(Registries.BLOCK).get();

       if (foodMap == null)
       {
           Config.InitFoodRanges(blockRegistry);
           foodMap = Config.FOOD_USDA_RANGES;
       }

        if (seedMap == null)
        {
            Config.initSeedMap();
            seedMap = Config.SEED_MAP;
        }

        // The item's registry id is the key into the seed map, whose value is the block id used as
        // the key into the food map.
        ResourceLocation rlocItem = event.getItemStack().getItemHolder().unwrapKey().get().location();
        if (seedMap.containsKey(rlocItem))
        {
            ResourceLocation block = seedMap.get(rlocItem);
            if (foodMap.containsKey(block))
            {
                // Range values are stored as min:max text; for example 4:9 yields the line Zones 4
                // through 9.
                String[] parts = foodMap.get(block).split(":");
                event.getTooltipElements().add(Either.left(FormattedText.of("Zones " + parts[0] + " through " + parts[1], STYLE)));

                // A value of -1 means the crop has no humidity data, so the tooltip keeps only the
                // zone line.
                int humidityRange = ClimateUtils.getHumidityForFoodRL(block);
                if (humidityRange == -1) {
                    return; //not supported, so we are done with this render hook
                }
                // Fractions are scaled to whole percent and truncated, so 0.456 becomes 45.
                int minH = (int)(ClimateUtils.getMinH(humidityRange) * 100.0F);
                int maxH = (int)(ClimateUtils.getMaxH(humidityRange) * 100.0F);

                // The upper bound can come out above 100, for example 1.2 gives 120, so it is
                // capped at 100 for display.
                if (maxH > 100)
                {
                    maxH = 100;
                }
                event.getTooltipElements().add(Either.left(FormattedText.of("RH " + minH + "% through " + maxH + "%", STYLE)));

            }


        }


             }
}
