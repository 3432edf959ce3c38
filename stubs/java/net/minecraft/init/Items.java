package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft: the vanilla items the mod names, and AIR, the item of no block.
 */
public class Items {

	public static final Item AIR = new Item().setRegistryName("minecraft:air");

	/** IRON_INGOT */
	public static final Item field_151042_j = new Item().setRegistryName("minecraft:iron_ingot");

	/** REPEATER */
	public static final Item field_151107_aW = new Item().setRegistryName("minecraft:repeater");

	/** REDSTONE */
	public static final Item field_151137_ax = new Item().setRegistryName("minecraft:redstone");
}
