// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolActions;

/** A stack of one item; a null item is the empty stack. */
public class ItemStack {
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public boolean canPerformAction(String action) {
        // Only shears harvesting answers true here; Forge shears also report their other shear
        // actions.
        return item instanceof ShearsItem && action.equals(ToolActions.SHEARS_HARVEST);
    }
}
