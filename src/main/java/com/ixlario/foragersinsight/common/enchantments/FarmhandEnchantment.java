/*
 * Main-hand enchantment in the Harvest_Exclusive category whose m_6081_ accepts hoes, shears and
 * KnifeItem stacks, returning 1 from m_6586_.
 */
package com.ixlario.foragersinsight.common.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.enchantment.Enchantment;

import vectorwing.farmersdelight.common.item.KnifeItem;

public class FarmhandEnchantment extends Enchantment {

    public FarmhandEnchantment() {
        super(Rarity.UNCOMMON, FIEnchantCategories.Harvest_Exclusive, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
    }

    @Override
    public int m_6586_(){
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Any item that is not a HoeItem, ShearsItem or KnifeItem returns false, while subclasses
        // of those three pass the instanceof checks.
        Item item = stack.m_41720_();
        if (item instanceof HoeItem)
            return true;
        if (item instanceof ShearsItem)
            return true;
        if (item instanceof KnifeItem)
            return true;
        return false;
    }
}
