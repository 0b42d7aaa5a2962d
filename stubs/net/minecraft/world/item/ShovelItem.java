// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(Properties props) {
        super(props);
    }
}
