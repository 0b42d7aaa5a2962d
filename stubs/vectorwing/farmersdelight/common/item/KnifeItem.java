// Host stand-in, not the game: written from what this mod calls.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.item.Item;

/** The other mod's knife, as a plain item. */
public class KnifeItem extends Item {
    /**
     * Only properties here; the Farmer's Delight knife is a DiggerItem taking tier, damage and
     * speed.
     */
    public KnifeItem(Properties props) {
        super(props);
    }
}
