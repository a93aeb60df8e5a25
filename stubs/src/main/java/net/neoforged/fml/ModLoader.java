// Stand-in for NeoForge's mod loader, not the loader.
package net.neoforged.fml;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static String report;

	/** Loads every mod once and tells what was loaded. */
	public static synchronized String loadMods() throws IOException, ReflectiveOperationException, URISyntaxException {
		if (report != null) {
			return report;
		}
		Items.DIRT.getClass(); // the vanilla blocks and items come first
		StringBuilder out = new StringBuilder();
		// NeoForge reads mod ids from mods.toml; here each root holding a mods.toml counts as one
		// mod, and its id comes from the @Mod annotation.
		for (URL modsToml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			IEventBus modBus = new EventBus();
			List<ClassNode> classes;
			try (Stream<Path> files = Files.walk(root)) {
				classes = files.filter(file -> file.toString().endsWith(".class")).map(ModLoader::read).toList();
			}
			String modId = null;
			for (ClassNode node : classes) {
				AnnotationNode mod = annotation(node, Mod.class);
				if (mod != null) {
					modId = (String) mod.values.get(1);
					Class.forName(node.name.replace('/', '.')).getConstructor(IEventBus.class).newInstance(modBus);
					out.append("Loaded mod ").append(modId).append(" (").append(node.name.replace('/', '.')).append(")\n");
				}
			}
			for (ClassNode node : classes) {
				AnnotationNode subscriber = annotation(node, Mod.EventBusSubscriber.class);
				if (subscriber != null) {
					boolean modBusOnly = subscriber.values != null && subscriber.values.contains("bus")
							&& ((String[]) subscriber.values.get(subscriber.values.indexOf("bus") + 1))[1].equals("MOD");
					(modBusOnly ? modBus : NeoForge.EVENT_BUS).register(Class.forName(node.name.replace('/', '.')));
					out.append(modBusOnly ? "Mod bus: " : "Game bus: ").append(node.name.replace('/', '.')).append('\n');
				}
			}
			for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
				modBus.post(new RegisterEvent(registry));
				for (ResourceLocation id : registry.keySet()) {
					if (id.getNamespace().equals(modId)) {
						out.append("Registered ").append(registry.key().location().getPath()).append(' ').append(id).append('\n');
					}
				}
			}
			// NeoForge posts common setup and other lifecycle events before client setup; here
			// client setup follows registration directly.
			modBus.post(new FMLClientSetupEvent());
		}
		report = out.toString();
		return report;
	}

	private static ClassNode read(Path file) {
		try {
			ClassNode node = new ClassNode();
			new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
			return node;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static AnnotationNode annotation(ClassNode node, Class<?> type) {
		return node.visibleAnnotations == null ? null : node.visibleAnnotations.stream()
				.filter(a -> a.desc.equals(Type.getDescriptor(type))).findFirst().orElse(null);
	}
}
