package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.RegistryEntry;

/**
 * Stand-in for Minecraft: an item.
 */
public class Item extends RegistryEntry<Item> {

	/** getItemFromBlock: the ItemBlock registered for the block, else the AIR item. */
	public static Item func_150898_a(Block block) {
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			if (item instanceof ItemBlock && ((ItemBlock) item).getBlock() == block)
				return item;
		return Items.AIR;
	}
}
