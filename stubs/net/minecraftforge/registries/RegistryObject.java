// Host stand-in, not the game: written from what this mod calls.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String id;
    /**
     * Only package code can set this, so get() throws; Forge fills it once the registry is
     * populated.
     */
    T value;

    RegistryObject(String id) {
        this.id = id;
    }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
