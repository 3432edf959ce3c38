/*
 * Creative-inventory tab keyed "logic" whose icon is a one-item stack made from
 * SMblocks.XOR_GATE_00.
 */
package com.jaldevik.logic.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SMtab extends CreativeTabs{

	public SMtab() {
		
		super("logic");
		
	}

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(Item.func_150898_a(SMblocks.XOR_GATE_00),1);
    }
	
}
