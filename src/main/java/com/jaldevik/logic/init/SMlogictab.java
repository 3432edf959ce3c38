/*
 * Creative tab named "logic" whose icon is a single item of the unpowered XOR gate block.
 */
package com.jaldevik.logic.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SMlogictab extends CreativeTabs {

	public SMlogictab()
	{
		super("logic");
	}
	
	@Override
	public ItemStack func_78016_d()
	{
		return new ItemStack(Item.func_150898_a(SMblocks.XOR_GATE_00), 1);
	}

	
}
