// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

/**
 * Has no tilling here; Minecraft's hoe tills dirt.
 */
public class HoeItem extends Item {
    public HoeItem(Properties props) {
        super(props);
    }
}
