// Stand-in for Minecraft 1.20.2, not the game.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final ImmutableList<S> states;

	private StateDefinition(ImmutableList<S> states) {
		this.states = states;
	}

	public S any() {
		return states.get(0);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new TreeMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... properties) {
			for (Property<?> property : properties) {
				// A later property with the same name replaces the earlier one here, where
				// Minecraft throws on duplicate names.
				this.properties.put(property.getName(), property);
			}
			return this;
		}

		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>(List.of(Map.of()));
			for (Property<?> property : properties.values()) {
				List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<Property<?>, Comparable<?>> values : combinations) {
					for (Comparable<?> value : property.getPossibleValues()) {
						Map<Property<?>, Comparable<?>> withValue = new TreeMap<>(BlockState.BY_NAME);
						withValue.putAll(values);
						withValue.put(property, value);
						next.add(withValue);
					}
				}
				combinations = next;
			}
			return new StateDefinition<>(combinations.stream().map(values -> factory.apply(owner, values)).collect(ImmutableList.toImmutableList()));
		}
	}
}
