// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

public class ShearsItem extends Item {
    public ShearsItem(Properties props) {
        super(props);
    }
}
