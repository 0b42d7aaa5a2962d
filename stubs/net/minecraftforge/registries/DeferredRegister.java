// Host stand-in, not the game: written from what this mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Map<String, T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    /** The supplier runs when the host fires this registry. */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // The game rejects a second entry with the same name; this stub accepts it and the later
        // value wins.
        RegistryObject<I> object = new RegistryObject<>(modId + ":" + name);
        entries.add(() -> {
            object.value = supplier.get();
            registry.put(object.id, object.value);
        });
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(fired -> {
            if (fired == registry) entries.forEach(Runnable::run);
        });
    }
}
