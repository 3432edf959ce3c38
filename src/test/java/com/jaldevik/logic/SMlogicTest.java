/*
 * Checks what a client-side load leaves behind: the registry entries under the logic namespace,
 * their blockstate and item-model JSON files on the classpath, each item's inventory model
 * binding, the four crafting layouts and the creative tab. asset maps a registry name to its
 * resource path, and a null result from it marks a missing file.
 */
package com.jaldevik.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.jaldevik.logic.init.SMitems;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.RegistryEntry;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod as the example host loads it on the client side.
 */
public class SMlogicTest {

	@BeforeClass
	public static void loadMod() throws ReflectiveOperationException {
		ExampleHost.load(Side.CLIENT);
	}

	@Test
	public void clientStartRegistersEveryGateAndBindsItsItemModel() {
		int blocks = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			if (block.getRegistryName().toString().startsWith("logic:")) {
				blocks++;
				// Only the logic namespace is counted; 14 is four blocks for each of the three
				// two-input gates plus two for the inverter.
				assertNotNull(block.getRegistryName().toString(), asset("blockstates", block));
			}
		assertEquals(14, blocks);
		List<String> items = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			if (item.getRegistryName().toString().startsWith("logic:")) {
				items.add(item.getRegistryName().toString());
				// String.valueOf turns an unbound model into the text null, so this fails with a
				// message rather than a NullPointerException.
				assertEquals(item.getRegistryName() + "#inventory", String.valueOf(ModelLoader.getModel(item, 0)));
				assertNotNull(asset("models/item", item));
			}
		// Four items stand for the 14 blocks, and they must come in this registration order.
		assertEquals(Arrays.asList("logic:and_gate", "logic:or_gate", "logic:xor_gate", "logic:inverter"), items);
	}

	@Test
	public void eachGateIsCraftedFromItsOwnLayoutAndNothingFromAWrongOne() {
		Item t = Items.field_151042_j, s = Item.func_150898_a(Blocks.field_150354_m), r = Items.field_151137_ax, d = Items.field_151107_aW;
		// All four layouts share the middle three cells, d r d; the outer cells tell the kinds
		// apart, and the AND recipe yields two gates.
		ItemStack and = GameRegistry.findMatchingRecipe(s, t, s, d, r, d, t, s, t);
		assertSame(SMitems.AND_GATE, and.getItem());
		assertEquals(2, and.getCount());
		assertSame(SMitems.OR_GATE, GameRegistry.findMatchingRecipe(t, s, t, d, r, d, s, t, s).getItem());
		assertSame(SMitems.XOR_GATE, GameRegistry.findMatchingRecipe(t, s, t, d, r, d, t, s, t).getItem());
		assertSame(SMitems.INVERTER, GameRegistry.findMatchingRecipe(s, t, s, d, r, d, s, t, s).getItem());
		// This is the AND layout with its last two cells swapped; it matches nothing, so the
		// position of each cell counts.
		assertNull(GameRegistry.findMatchingRecipe(s, t, s, d, r, d, t, s, s));
	}

	@Test
	public void creativeTabShowsTheFourGatesUnderTheXorIcon() {
		assertEquals("logic", SMlogic.LOGIC_TAB.getTabLabel());
		assertSame(SMitems.XOR_GATE, SMlogic.LOGIC_TAB.func_78016_d().getItem());
		assertEquals(Arrays.asList(SMitems.AND_GATE, SMitems.OR_GATE, SMitems.XOR_GATE, SMitems.INVERTER), SMlogic.LOGIC_TAB.getItems());
	}

	private static Object asset(String folder, RegistryEntry<?> entry) {
		String name = entry.getRegistryName().toString();
		// For example, logic:and_gate under blockstates gives
		// /assets/logic/blockstates/and_gate.json, and getResource returns null when that file is
		// not on the classpath.
		return SMlogicTest.class.getResource("/assets/logic/" + folder + "/" + name.substring("logic:".length()) + ".json");
	}
}
