package renmerix.usdacraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ClimateUtils {
	/**
	 * Turns the plant into a dead bush if any of the four damage flags is set. The state must
	 * carry all four properties, since getValue throws IllegalArgumentException for a property the
	 * block lacks.
	 */
	public static boolean checkDead(BlockState thisState, BlockPos bPos, LevelAccessor access) {
		boolean hasBlight = thisState.getValue(ModBlockStateProperties.BLIGHT);
		boolean hasColdShock = thisState.getValue(ModBlockStateProperties.COLD_SHOCK);
		boolean hasDehydrated = thisState.getValue(ModBlockStateProperties.DEHYDRATED);
		boolean hasHeatShock = thisState.getValue(ModBlockStateProperties.HEAT_SHOCK);
		
		if(hasBlight || hasColdShock || hasDehydrated || hasHeatShock) {
			setDead(access, bPos);
			return true;
		}
		return false;
	}
	
	/**
	 * Replaces the plant with a dead bush and, if needed, the block below with dirt, so the bush
	 * always rests on dirt, grass, grass block or sand. Flag 2 sends the change to clients without
	 * a neighbour update.
	 */
	public static void setDead(LevelAccessor access, BlockPos bPos) {

		access.setBlock(bPos, Blocks.DEAD_BUSH.defaultBlockState(), 2);
		if(access.getBlockState(bPos.below()).getBlock() != Blocks.DIRT 
				&& access.getBlockState(bPos.below()).getBlock() != Blocks.GRASS 
				&& access.getBlockState(bPos.below()).getBlock() != Blocks.GRASS_BLOCK
				&& access.getBlockState(bPos.below()).getBlock() != Blocks.SAND) {
			access.setBlock(bPos.below(), Blocks.DIRT.defaultBlockState(), 2); 
		}

	}
	
	/**
	 * A range string is "min:max" in hardiness zones, and index 1 is the crop's highest zone.
	 * Example: "3:7" in a zone 8 biome sets HEAT_SHOCK, while zone 7 does not. The biome must have
	 * a registry key, and the value must split into two integers.
	 */
	public static boolean tooHotForCropsCheck(BlockPos bPos, LevelAccessor access, Holder<Biome> biome, Map<ResourceLocation, Integer> biomeUsdaMap, Map<ResourceLocation, String> foodUsdaRanges) {
		boolean changed = false;

		if(biomeUsdaMap.containsKey(biome.unwrapKey().get().location())) { //only do the following if we have a value for our zone
			int currentZoneInt = biomeUsdaMap.get(biome.unwrapKey().get().location()); //our USDA hardiness zone of the current biome
			Block block = access.getBlockState(bPos).getBlock();
			ResourceLocation rLoc = block.builtInRegistryHolder().unwrapKey().get().location();
			if(foodUsdaRanges.containsKey(rLoc)) { //only blocks with a configured range are checked
				String resultRange = foodUsdaRanges.get(rLoc);
				String[] parts = resultRange.split(":");
				// The comparison is strict, so a zone equal to the crop's maximum is still
				// tolerated.
				if(Integer.parseInt(parts[1]) < currentZoneInt) {
					access.setBlock(bPos, access.getBlockState(bPos).setValue(ModBlockStateProperties.HEAT_SHOCK, true), 2); //plant too hot, amt exceeds the crop's biome max
					changed = true;
				}
			}
		}

		return changed;
	}
	
	/**
	 * Index 0 of the "min:max" string is the crop's lowest zone. Example: "3:7" in a zone 2 biome
	 * sets COLD_SHOCK, while zone 3 does not.
	 */
	public static boolean tooColdForCropsCheck(BlockPos bPos, LevelAccessor access, Holder<Biome> biome, Map<ResourceLocation, Integer> biomeUsdaMap, Map<ResourceLocation, String> foodUsdaRanges) {
		boolean changed = false;

		if(biomeUsdaMap.containsKey(biome.unwrapKey().get().location())) { //only do the following if we have a value for our zone, done based on biome
			int currentZoneInt = biomeUsdaMap.get(biome.unwrapKey().get().location()); //our USDA hardiness zone of the current biome
			Block block = access.getBlockState(bPos).getBlock();
			ResourceLocation rLoc = block.builtInRegistryHolder().unwrapKey().get().location();
			if(foodUsdaRanges.containsKey(rLoc)) { //only blocks with a configured range are checked
				String resultRange = foodUsdaRanges.get(rLoc);
				String[] parts = resultRange.split(":");
				if(Integer.parseInt(parts[0]) > currentZoneInt) {
					access.setBlock(bPos, access.getBlockState(bPos).setValue(ModBlockStateProperties.COLD_SHOCK, true), 2); //plant too cold, amt exceeds the crop's biome minimum
					changed = true;
				}
			}
		}
		return changed;
	}
	
	/**
	 * The chance of DEHYDRATED is how far the biome's downfall falls short of the crop's minimum,
	 * divided by 0.5 and clamped to 0..1. Example: range 2 (min 0.3) with downfall 0.0 gives 0.3 /
	 * 0.5 = 0.6. Range 4 (min 0.6) with downfall 0.0 gives 1.2, clamped to 1, so it is always set.
	 */
	public static boolean tooAridForCropsCheck(BlockPos bPos, LevelAccessor access, Holder<Biome> biome) {
		boolean changed = false;
		// -1 means no config key matched this block, so it is never dehydrated.
		int humidityRange = ClimateUtils.getHumidityForFood(access, bPos);
		try {
			if (humidityRange != -1 && ClimateUtils.isTooDry(humidityRange, biome.value().getModifiedClimateSettings().downfall())) {
				//if we're too dry, do the dehydration shock.
				float distance = ClimateUtils.getMinH(humidityRange) - biome.value().getModifiedClimateSettings().downfall(); 
				float relativeP = distance / 0.5f;
				relativeP = relativeP > 1.0f ? 1.0f : relativeP < 0f ? 0f : relativeP; //don't allow to go above 1 or below zero
				// nextFloat is in [0, 1), so the flag is set when the roll is at most relativeP.
				if (access.getRandom().nextFloat() > relativeP) {
				} else {//if we're below threshold (i.e. we randomly succeed the roll), we can die
					access.setBlock(bPos, access.getBlockState(bPos).setValue(ModBlockStateProperties.DEHYDRATED, true), 2);
					changed = true;
				}
			}
		} catch(IllegalArgumentException e) { //the block lacks the property, do nothing
			
		}
		return changed;
	}

	/**
	 * The chance of BLIGHT is downfall minus the crop's maximum, clamped to 0..1. Example: range 0
	 * (max 0.4) in a biome with downfall 0.9 gives a 0.5 chance. Range 4 (max 1.0) only rolls when
	 * downfall exceeds 1.
	 */
	public static boolean tooHumidForCropsCheck(BlockPos bPos, LevelAccessor access, Holder<Biome> biome) {
		boolean changed = false;

		int humidityRange = ClimateUtils.getHumidityForFood(access, bPos);
		try {
			if (humidityRange != -1 && ClimateUtils.isTooHumid(humidityRange, biome.value().getModifiedClimateSettings().downfall())) {
				//the distance above the crop's maximum humidity, scaled over 1.0, is the chance of blight
				float distance = biome.value().getModifiedClimateSettings().downfall() - ClimateUtils.getMaxH(humidityRange);
				float relativeP = distance / 1f;
				relativeP = relativeP > 1.0f ? 1.0f : relativeP < 0f ? 0f : relativeP; //don't allow to go above 1 or below zero
				if (access.getRandom().nextFloat() > relativeP) {
				} else {//if we're below threshold (i.e. we randomly succeed the roll), we can rot/mildew/etc
					access.setBlock(bPos, access.getBlockState(bPos).setValue(ModBlockStateProperties.BLIGHT, true), 2);
					changed = true;
				}
			}
		} catch(IllegalArgumentException e) {
			
		}

		return changed;
	}
	/**
	 * 
	 * @param cropRange -- the humidity range (0-4) of the crop
	 * @param biomeDownfall -- the downfall of the existing biome our plant is in
	 * @return true if the biome's downfall lies within the crop's humidity range
	 */
	public static boolean isInHumidityRange(int cropRange, float biomeDownfall) {
		//range 0 has no lower bound, range 4 has no upper bound
		if(cropRange == 0 && biomeDownfall <= getMaxH(0)) {return true;} 
		else if(cropRange == 1 && biomeDownfall >= getMinH(1) && biomeDownfall <= getMaxH(1)) {return true;} 
		else if(cropRange == 2 && biomeDownfall >= getMinH(2) && biomeDownfall <= getMaxH(2)) {return true;} 
		else if(cropRange == 3 && biomeDownfall >= getMinH(3) && biomeDownfall <= getMaxH(3)) {return true;} 
		else if(cropRange == 4 && biomeDownfall >= getMinH(4)) {return true;} 
		else {return false;}
	}
	
	/**
	 * Range 0 and any unknown range have a minimum of 0, so they are never too dry. The ranges
	 * overlap, e.g. 1 is 0.1-0.6 and 2 is 0.3-0.8.
	 */
	public static float getMinH(int cropRange) {
		if(cropRange == 1) {return 0.1f;} 
		else if(cropRange == 2) {return 0.3f;} 
		else if(cropRange == 3) {return 0.4f;} 
		else if(cropRange == 4) {return 0.6f;} 
		else {return 0f;}
	}
	
	/**
	 * Range 4 and any unknown range have a maximum of 1.0.
	 */
	public static float getMaxH(int cropRange) {
		if(cropRange == 0) {return 0.4f;} 
		else if(cropRange == 1) {return 0.6f;} 
		else if(cropRange == 2) {return 0.8f;} 
		else if(cropRange == 3) {return 0.9f;} 
		else {return 1f;}
	}
	
	public static boolean isTooHumid(int cropRange, float downfall) {
		float maxH = getMaxH(cropRange);
		return (downfall > maxH);
	}
	
	/**
	 * Strict, so a downfall exactly at the minimum is not too dry.
	 */
	public static boolean isTooDry(int cropRange, float downfall) {
		float maxH = getMinH(cropRange);
		return (downfall < maxH);
	}
	
	/**
	 * 
	 * @param access 
	 * @param bPos
	 * @return The range of humidity levels for crops from 0-4, -1 if not found
	 */
	public static int getHumidityForFood(LevelAccessor access, BlockPos bPos) {
		// The map is built lazily on first use.
		Map<String, Integer> humidityMapAutomatch = Config.HUMIDITY_MAP_AUTOMATCH;
		if(humidityMapAutomatch == null) {
			Config.initHumidityMapAutomatch();
			humidityMapAutomatch = Config.HUMIDITY_MAP_AUTOMATCH; //initialized, so let's grab it again!
		}
		List<String> matchParts = new ArrayList<String>();
		for(String key : humidityMapAutomatch.keySet()) { //cycle through the keys in the config/usdacraft file.
			matchParts.add(key);
		}
		//sort the words in order of longest to shortest
		//this is because, say, "pepper_coulotte" will match, but we want ROOK_QUEST_MC:pepper_coulotte to win out
		matchParts.sort(Comparator.comparingInt(String::length).reversed());
		
			int humidityRange = -1; //where we temporarily store our result in cycling
			String rLocBlockString = access.getBlockState(bPos).getBlock().builtInRegistryHolder().unwrapKey().get().location().toString(); //grab our block ID			
			// Underscores are stripped from the id before matching, so only config keys without
			// underscores can match here. The id keeps its namespace and colon, e.g.
			// "minecraft:wheat" contains "wheat".
			rLocBlockString = rLocBlockString.replace("_", ""); //remove underscores from our plant name
			// The first hit wins. Because the sort is stable, keys of equal length keep the map's
			// iteration order.
			for (String partial : matchParts) {
				if (rLocBlockString.contains(partial)) {
					humidityRange = humidityMapAutomatch.get(partial);
					break; //end if humidity Range is no longer -1
				}
			}
		return humidityRange;
	}
	
	/**
	 * 
	 * @param block
	 * @return The range of humidity levels for crops from 0-4, -1 if not found
	 */
	public static int getHumidityForFoodRL(ResourceLocation block) {
		// Unlike getHumidityForFood, underscores are not stripped from the id here, so the same
		// key can match differently in the two methods.
		Map<String, Integer> humidityMapAutomatch = Config.HUMIDITY_MAP_AUTOMATCH;
		if(humidityMapAutomatch == null) {
			Config.initHumidityMapAutomatch();
			humidityMapAutomatch = Config.HUMIDITY_MAP_AUTOMATCH; //initialized, so let's grab it again!
		}
		List<String> matchParts = new ArrayList<String>();
		for(String key : humidityMapAutomatch.keySet()) { //cycle through the keys in the config/usdacraft file.
			matchParts.add(key);
		}
		//sort the words in order of longest to shortest
		//this is because, say, "pepper_coulotte" will match, but we want ROOK_QUEST_MC:pepper_coulotte to win out
		matchParts.sort(Comparator.comparingInt(String::length).reversed());
		
			int humidityRange = -1; //where we temporarily store our result in cycling
			String rLocBlockString = block.toString(); //grab our block ID			
			for (String partial : matchParts) {
				if (rLocBlockString.contains(partial)) {
					humidityRange = humidityMapAutomatch.get(partial);
					break; //end if humidity Range is no longer -1
				}
			}
		return humidityRange;
	}
}
