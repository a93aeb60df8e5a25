// Stand-in for Minecraft 1.20.2, not the game: its start.
package net.minecraft.client.main;

import java.io.*;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.ClientHooks;

/**
 * The game's Main only parses launch options and starts the client from its static main. This one
 * builds a server-side level and a client-side level that share one biome registry, starts both in
 * plains, and runs typed console commands against them.
 */
public class Main {
	static final String HELP = """
			commands:
			  biome <id>                the biome of the whole world, e.g. biome desert
			  place <block> <x> <y> <z> place a block, on the ground it needs
			  grow <x> <y> <z>          grow the block there once
			  look <x> <y> <z>          the block there and the block below
			  hold <item>               hold an item in the main hand
			  use                       use the held item
			  screen                    print the open screen
			  key <code>                press a key (256 Escape, 266 Page Up, 267 Page Down)
			  click <x> <y>             click on the open screen
			  tooltip <item>            print an item's tooltip
			""";
	private final Registry<Biome> biomes = Biomes.bootstrap();
	public final Level level;
	public final ServerPlayer player = new ServerPlayer();
	public final Player clientPlayer = new Player();
	private final Minecraft minecraft = Minecraft.getInstance();

	public Main() {
		RegistryAccess access = new RegistryAccess(biomes, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM);
		level = new Level(false, access, RandomSource.create(), biomes.getHolderOrThrow(Biomes.PLAINS));
		minecraft.level = new Level(true, access, RandomSource.create(), biomes.getHolderOrThrow(Biomes.PLAINS));
		minecraft.player = clientPlayer;
		minecraft.setScreen(null);
	}

	public static void main(String[] args) throws Exception {
		System.out.print(ModLoader.loadMods());
		Main game = new Main();
		System.out.print(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			System.out.print(game.run(line));
			System.out.flush();
		}
	}

	/** Runs one console command and gives what it prints. */
	public String run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "biome" -> level.setBiome(biomes.getHolderOrThrow(ResourceKey.create(Registries.BIOME, id(words[1]))));
				case "place" -> {
					BlockPos pos = pos(words, 2);
					Block block = BuiltInRegistries.BLOCK.get(id(words[1]));
					Block ground = block instanceof CropBlock || block instanceof StemBlock ? Blocks.FARMLAND
							: block instanceof CactusBlock || block instanceof SugarCaneBlock ? Blocks.SAND
							: block instanceof SaplingBlock ? Blocks.GRASS_BLOCK : null;
					if (ground != null && level.isEmptyBlock(pos.below())) {
						level.setBlock(pos.below(), ground.defaultBlockState(), 3);
					}
					level.setBlock(pos, block.defaultBlockState(), 3);
					return look(pos);
				}
				case "grow" -> {
					BlockPos pos = pos(words, 1);
					BlockState state = level.getBlockState(pos);
					// Each grow command makes exactly one direct randomTick call, whereas the game
					// picks which blocks get random ticks at random.
					state.getBlock().randomTick(state, level, pos, level.random);
					return look(pos);
				}
				case "look" -> {
					return look(pos(words, 1));
				}
				case "hold" -> {
					Item item = item(words[1]);
					player.getInventory().selected = new ItemStack(item);
					clientPlayer.getInventory().selected = new ItemStack(item);
				}
				case "use" -> {
					clientPlayer.getMainHandItem().getItem().use(minecraft.level, clientPlayer, InteractionHand.MAIN_HAND);
					player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
				}
				case "screen" -> {
					if (minecraft.screen == null) {
						return "no screen is open\n";
					}
					GuiGraphics graphics = new GuiGraphics();
					minecraft.screen.render(graphics, 0, 0, 0F);
					return "screen " + minecraft.screen.getTitle().getString() + "\n" + lines(graphics.drawn);
				}
				case "key" -> minecraft.screen.keyPressed(Integer.parseInt(words[1]), 0, 0);
				case "click" -> {
					// The game draws a frame under the cursor before any click reaches the screen.
					int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]);
					minecraft.screen.render(new GuiGraphics(), x, y, 0F);
					minecraft.screen.mouseClicked(x, y, 0);
				}
				case "tooltip" -> {
					ItemStack stack = new ItemStack(item(words[1]));
					return lines(ClientHooks.gatherTooltipComponents(stack, List.of(Component.literal(words[1]))).stream()
							.map(element -> element.left().get().getString()).toList());
				}
				default -> {
					return HELP;
				}
			}
			return "ok\n";
		} catch (RuntimeException e) {
			return "error: " + e + "\n";
		}
	}

	private String look(BlockPos pos) {
		return pos.x() + " " + pos.y() + " " + pos.z() + ": " + level.getBlockState(pos) + " on " + level.getBlockState(pos.below()) + "\n";
	}

	private static ResourceLocation id(String id) {
		return new ResourceLocation(id);
	}

	private static Item item(String id) {
		Item item = BuiltInRegistries.ITEM.get(id(id));
		if (item == null) {
			throw new IllegalArgumentException("no item " + id);
		}
		return item;
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private static String lines(List<String> lines) {
		return lines.stream().map(line -> "  " + line + "\n").collect(Collectors.joining());
	}
}
