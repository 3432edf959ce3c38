/*
 * Loads the mod as a dedicated server would and checks that it registers the same 14 blocks and 4
 * items as the client does, adds the 4 recipes and binds no item model.
 */
package com.jaldevik.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import example.ExampleHost;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

/**
 * The mod as the example host loads it on the server side, in a JVM of its own.
 */
public class SMserverTest {

	@Test
	public void serverStartRegistersEveryGateAndBindsNoModel() throws ReflectiveOperationException {
		ExampleHost.load(Side.SERVER);
		int blocks = 0, items = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			if (block.getRegistryName().toString().startsWith("logic:"))
				blocks++;
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			if (item.getRegistryName().toString().startsWith("logic:")) {
				items++;
				// ExampleHost.load fires the model event only on the client, and SMserver adds no
				// renderer, so no item may have a model bound.
				assertNull(ModelLoader.getModel(item, 0));
			}
		assertEquals(14, blocks);
		assertEquals(4, items);
		assertEquals(4, GameRegistry.getRecipes().size());
	}
}
