package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Stand-in for Forge: the game's block and item registries, which start with the vanilla blocks
 * and items the mod names.
 */
public class ForgeRegistries {

	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

	static {
		for (Block block : new Block[] {Blocks.field_150350_a, Blocks.field_150354_m, Blocks.field_150451_bX, Blocks.field_150488_af})
			BLOCKS.register(block);
		ITEMS.register(Items.AIR);
		for (Block block : new Block[] {Blocks.field_150354_m, Blocks.field_150451_bX})
			ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		for (Item item : new Item[] {Items.field_151042_j, Items.field_151107_aW, Items.field_151137_ax})
			ITEMS.register(item);
	}
}
