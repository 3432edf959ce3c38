/*
 * Static helpers that add blocks and their item forms to Forge's registries and log each
 * registration. RegisterItem needs a block that already carries a registry name, because it reuses
 * that name for the item and its inventory model.
 */
package com.jaldevik.logic.init;

import com.jaldevik.logic.SMlogic;
import com.jaldevik.logic.utils.SMlogger;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SMregistry {
	
	public static void RegisterItem(Block block) {
		
		ItemBlock itemBlock = new ItemBlock(block);
        // The item takes the block's own registry name, so block and item share one identifier.
        // Forge refuses to register an entry that has no name.
        itemBlock.setRegistryName(block.getRegistryName());
        ForgeRegistries.ITEMS.register(itemBlock);
        SMlogger.LogEntry("Registered item: " + block.getRegistryName()); 

        // Binds metadata 0 of the block's item to the block's own model under its inventory
        // variant.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation(block.getRegistryName(), "inventory"));
		
		block.func_149647_a(SMlogic.LOGIC_TAB);
		
	}
	
	public static void RegisterBlock(Block block) {
		
		// Registers the block only. A block meant to appear in inventories also needs
		// RegisterItem.
		ForgeRegistries.BLOCKS.register(block);
        SMlogger.LogEntry("Registered block: " + block.getRegistryName());
		
	}

	// The meta value is accepted but not used during registration.
	public static void RegisterBlock(Block block, int meta) {
		
		ForgeRegistries.BLOCKS.register(block);
        SMlogger.LogEntry("Registered block: " + block.getRegistryName());
		
	}
	
	
}
