// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		Holder.Reference<V> holder = new Holder.Reference<>(ResourceKey.create(registry.key, id), value);
		registry.byId.put(id, holder);
		registry.byValue.put(value, holder);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null ? null : holder.value();
	}

	/**
	 * An unregistered value makes this throw a NullPointerException, unlike the game's registry,
	 * whose getKey returns null.
	 */
	public ResourceLocation getKey(T value) {
		return byValue.get(value).key().location();
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entry) {
		Holder.Reference<T> holder = byId.get(entry.location());
		if (holder == null) {
			throw new IllegalStateException("Missing key in " + key.location() + ": " + entry.location());
		}
		return holder;
	}

	public Holder.Reference<T> wrapAsHolder(T value) {
		return byValue.get(value);
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().stream().map(Holder.Reference::value).iterator();
	}
}
