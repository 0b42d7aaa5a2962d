// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;

public class EnchantmentCategory {
    /** The stand-in has no weapon items. */
    public static final EnchantmentCategory WEAPON = create("WEAPON", item -> false);

    private final Predicate<Item> test;

    private EnchantmentCategory(Predicate<Item> test) {
        this.test = test;
    }

    public static EnchantmentCategory create(String name, Predicate<Item> test) {
        return new EnchantmentCategory(test);
    }

    public boolean canEnchant(Item item) {
        return test.test(item);
    }
}
