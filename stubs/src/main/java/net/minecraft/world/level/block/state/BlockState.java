// Stand-in for Minecraft 1.20.2, not the game: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
	static final Comparator<Property<?>> BY_NAME = Comparator.comparing(Property::getName);

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + getBlock);
		}
		return (T) values.get(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property) {
		return Optional.ofNullable((T) values.get(property));
	}

	/**
	 * Minecraft returns the shared state for these values and rejects values the property does not
	 * allow; this builds a new record and accepts any value.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + getBlock);
		}
		Map<Property<?>, Comparable<?>> changed = new TreeMap<>(BY_NAME);
		changed.putAll(values);
		changed.put(property, value);
		return new BlockState(getBlock, changed);
	}

	public boolean is(Block block) {
		return getBlock == block;
	}

	@Override
	public String toString() {
		String id = BuiltInRegistries.BLOCK.getKey(getBlock).toString();
		return values.isEmpty() ? id : id + values.entrySet().stream()
				.map(entry -> entry.getKey() + "=" + entry.getValue()).collect(Collectors.joining(",", "[", "]"));
	}
}
