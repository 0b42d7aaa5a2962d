// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final S any;

    /** Builds the state with each property at its first value. */
    public StateDefinition(Builder<O, S> builder, Function<Map<Property<?>, Object>, S> factory) {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        builder.properties.forEach(property -> values.put(property, property.values.get(0)));
        // Builds only this one state; Minecraft builds every combination of values up front.
        any = factory.apply(values);
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
