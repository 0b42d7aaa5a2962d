/*
 * A separate item type that adds no behaviour beyond Item's.
 */
package com.ixlario.foragersinsight.common.item;

import net.minecraft.world.item.Item;

public class MalletItem extends Item {
    public MalletItem(Properties props) {
        super(props);
    }
}
