// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42410_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties());
    public static final Item f_42499_ = new BoneMealItem(new Item.Properties());
}
