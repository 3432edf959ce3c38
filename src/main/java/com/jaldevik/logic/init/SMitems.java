/*
 * Wraps the unpowered variant of each gate type in an ItemBlock and gives the item the same
 * registry name as that block. SMblocks.init must already have run, or reading the block's
 * registry name throws a NullPointerException.
 */
package com.jaldevik.logic.init;

import com.jaldevik.logic.utils.SMlogger;

import net.minecraft.item.ItemBlock;

public class SMitems {
	
	public static ItemBlock AND_GATE;
	public static ItemBlock OR_GATE;
	public static ItemBlock XOR_GATE;
	public static ItemBlock INVERTER;
	
	
	public static void init()
	{
		SMlogger.LogEntry("Creating objects...");
		
		AND_GATE = new ItemBlock(SMblocks.AND_GATE_00);
		OR_GATE = new ItemBlock(SMblocks.OR_GATE_00);
		XOR_GATE = new ItemBlock(SMblocks.XOR_GATE_00);
		INVERTER = new ItemBlock(SMblocks.INVERTER_0);
		AND_GATE.setRegistryName(SMblocks.AND_GATE_00.getRegistryName());
		OR_GATE.setRegistryName(SMblocks.OR_GATE_00.getRegistryName());
		XOR_GATE.setRegistryName(SMblocks.XOR_GATE_00.getRegistryName());
		INVERTER.setRegistryName(SMblocks.INVERTER_0.getRegistryName());
		
	}

}
