package renmerix.usdacraft;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class EasyBookItem extends Item {
	/**
	 * Shared by every book. It stays null until first built on the client, then each inner list is
	 * one page of entries.
	 */
	public static List<List<String>> PAGES = null; //This is a list of page contents.
	
	/**
	 * An entry moves to a new page if it would bring the page to 15 lines, so a page holds at most
	 * 14, matching the screen's 14-line render cap.
	 */
	public static int MAX_LINES = 15; //a page is full once its lines reach this count
	/**
	 * -1 means not measured yet.
	 */
	public static int MAX_HEIGHT_PER_LINE = -1; //how tall a line is, is determined by Minecraft when the book contents are first built
	
	public EasyBookItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
	}
	
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.use(world, entity, hand);
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		executeOpen(world, x, y, z, entity);
		return result;
	}
	
	public static void executeOpen(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		
		Registry<Biome> biomeRegistry = world
				.registryAccess()
				.registry(Registries.BIOME)
				.get();
		Registry<Block> blockRegistry = world
				.registryAccess()
				.registry(Registries.BLOCK)
				.get();
		// Config maps are built lazily. Food ranges and pages only build on the client, because
		// initBookContents measures text with the client font.
		if(Config.HUMIDITY_MAP_AUTOMATCH == null) {
			Config.initHumidityMapAutomatch();
		}
		if(Config.BIOME_USDA_MAP == null) {
			Config.InitBiomeMap(biomeRegistry);
		}
		if(Config.FOOD_USDA_RANGES == null && world.isClientSide()) {
			Config.InitFoodRanges(blockRegistry);
		}
		if (PAGES == null && world.isClientSide()) {
			initBookContents(biomeRegistry);
		}
		
		// Only the server-side player opens the menu; the client side only prepares data.
		if (entity instanceof ServerPlayer serverPlayer) {
			BlockPos pos = BlockPos.containing(x, y, z);
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("USDA Biome Field Notes");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer carries the player's block position to the menu.
					return new EasyBookMenu(id, inventory,
							new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			});
		}
	}
	
	/**
	 * Instantiates our page contents with text
	 * 
	 * @param biomeRegistry
	 */
	public static void initBookContents(Registry<Biome> biomeRegistry) {
		//calculate the max height per line at init, if we haven't already
		if(MAX_HEIGHT_PER_LINE == -1) {
			MAX_HEIGHT_PER_LINE = Minecraft.getInstance().font.wordWrapHeight("A", 114);
		}
		
		PAGES = new ArrayList<List<String>>(); //initialize the pages object
		
		// create a List which contains Biome -> humidity range translations
		Map<ResourceLocation, Float> humidityMap = new HashMap<ResourceLocation, Float>();
		
		for(ResourceLocation biomeKey : biomeRegistry.keySet()) {
			humidityMap.put(biomeKey, biomeRegistry.get(biomeKey).getModifiedClimateSettings().downfall());
		}

		// add each page to the book
		
			Map<ResourceLocation, Integer> biomeUsdaMap = Config.BIOME_USDA_MAP;
	
			//fill up temporary list with unsorted keys
			Set<ResourceLocation> unsortedKeys = biomeUsdaMap.keySet();
			
			// Sorting by the full "namespace:path" string groups entries by mod, then
			// alphabetically.
			List<ResourceLocation> sortedKeys = new ArrayList<ResourceLocation>(unsortedKeys);
			
			// comparator that compares strings.
			Comparator<ResourceLocation> comparator = (o1, o2) -> o1.toString().compareTo(o2.toString());
	
			// sort sortedKeys using comparator.
			sortedKeys.sort(comparator);
			
			//track the current height use amongst line objs on the page for overflow detection
			
			ArrayList<String> pageLines = new ArrayList<String>();
			int curHeightTotal = 0;
			
			//cycle through each element in the sorted list
			for (ResourceLocation rLoc : sortedKeys) {
				String modPart = rLoc.getNamespace(); //seperate the namespace from the thing ID
				String entryPart = rLoc.getPath();
				modPart = String.join(" ", modPart.split("_")); //replace any underscores
				modPart = capitalize(modPart); //capitalize all words 
				entryPart = String.join(" ", entryPart.split("_")); //all of the regular stuff again
				entryPart = capitalize(entryPart); //capitalize all words 
				
				//example entry: Oak Forest, Minecraft. Zone 3. RH 50%
				int zone = biomeUsdaMap.get(rLoc); //grab biome's USDA hardiness
				// Downfall as a percentage, e.g. 0.85 becomes 85. Downfall above 1 is capped at
				// 100.
				int humidity = Math.round(humidityMap.get(rLoc)*100f);
				if(humidity > 100) {
					humidity = 100;
				}
				// Example: "*Plains, Minecraft. Zone 6. RH 40%."
				String requested = "*"+entryPart+", "+modPart+". Zone "+zone+". RH "+humidity+"%."; //our new page to write;

				//need the page's size so we can figure out when we need to break into a new page
				List<String> fullParts = new ArrayList<String>(); //holds words seperated only by a space to check if the change breaks the box size
				String sample = ""; //basis off of which we add the next word
				for(String part : requested.split(" ")) { //add one word at a time, keep going until we break
					// Words join the current line while it still renders as a single line.
					if((Minecraft.getInstance().font.wordWrapHeight(sample+" "+part, EasyBookScreen.RENDER_LINE_LENGTH) / MAX_HEIGHT_PER_LINE) <= 1) { //if we have 1 line with this added word
						sample += " "+ part; //just add it to this existing line
					}
					else {
						fullParts.add(sample); //add the current sample to our list of components
						// The two-space prefix indents continuation lines. The first line starts
						// with a space, because sample begins empty.
						sample = "  " +part; //start an indented continuation line
					}
				}
				fullParts.add(sample); //add the results from the most recent addition to our list
				// Explicit newlines make the rendered wrapping match the line count measured here.
				String newRequested = String.join("\n", fullParts); //join the sample by lines
				
				int height = Minecraft.getInstance().font.wordWrapHeight(newRequested, EasyBookScreen.RENDER_LINE_LENGTH);
				int lineCount = height / MAX_HEIGHT_PER_LINE;
				//if the new object can't fit in the literal page, add it to a new page
				if((lineCount + curHeightTotal) >= MAX_LINES) {
					//finish the current page
					PAGES.add(pageLines);

					//make a new page
					pageLines = new ArrayList<String>();
					pageLines.add(newRequested); //start new page with the new object
					curHeightTotal = lineCount; //reset current height of the page to the amt. of lines this object takes up
				} else {//if it CAN fit into the page, just add the object to it 
					pageLines.add(newRequested);
					curHeightTotal += lineCount;
				}
			}
			
			//save the last page that isn't "full"
			if (curHeightTotal != 0) {
				PAGES.add(pageLines);
			}
	}
	
	/**
	 * Each space-separated word must be non-empty, since substring(0, 1) fails on an empty word,
	 * e.g. one produced by a doubled underscore.
	 */
	public static String capitalize(String str) {
	    List<String> strList = new ArrayList<String>();
	    for(String part : str.split(" ")) {
		    strList.add(part.substring(0, 1).toUpperCase() + part.substring(1));
	    }
	    return String.join(" ", strList);
	}
	
	/**
	 * PAGES must already be built, or this throws.
	 */
	public int getPageCount() {
		return PAGES.size();
	}

	/**
	 * An index past the end yields empty text; callers keep the index non-negative.
	 */
	public FormattedText getPage(int currentPage) {
		if(currentPage >= PAGES.size()) {
			return FormattedText.of("");
		}
		return FormattedText.of(String.join("\n", PAGES.get(currentPage)));
	}
}
