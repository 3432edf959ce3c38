/*
 * Creative inventory tab labelled "logic", whose icon is one base XOR gate block.
 */
package com.jaldevik.logic.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SMtabs extends CreativeTabs {

	public SMtabs() {
		super("logic");
	}
	
	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(Item.func_150898_a(SMblocks.XOR_GATE_00), 1);
	}

}
