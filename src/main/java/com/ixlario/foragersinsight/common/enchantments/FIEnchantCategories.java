/*
 * Defines one enchantment category, created under the name HARVEST_EXCLUSIVE, that accepts any
 * hoe, shears or knife item, subclasses included, and rejects every other item.
 */
package com.ixlario.foragersinsight.common.enchantments;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import vectorwing.farmersdelight.common.item.KnifeItem;

public class FIEnchantCategories {
    public static final EnchantmentCategory Harvest_Exclusive = EnchantmentCategory.create("HARVEST_EXCLUSIVE",
            item -> item instanceof HoeItem || item instanceof ShearsItem || item instanceof KnifeItem);
}
