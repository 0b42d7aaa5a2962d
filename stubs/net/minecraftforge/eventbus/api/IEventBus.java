// Host stand-in, not the game: written from what this mod calls.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.registries.ForgeRegistries;

/** The mod event bus; here it carries only registration, one registry at a time. */
public class IEventBus {
    private final List<Consumer<Map<String, ?>>> listeners = new ArrayList<>();

    public void addListener(Consumer<Map<String, ?>> listener) {
        listeners.add(listener);
    }

    /** The host's part after the mod's constructor: registries in order, blocks before items. */
    public void fireRegistration() {
        ForgeRegistries.ORDER.forEach(registry -> listeners.forEach(listener -> listener.accept(registry)));
    }
}
