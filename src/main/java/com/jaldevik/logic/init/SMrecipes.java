/*
 * Registers shaped crafting recipes for the four logic gate blocks. RegisterGateRecipes must fill
 * the static ingredient and output fields first, because every recipe method reads them. It then
 * adds each recipe and logs it. All four recipes use the same ingredients in a 3x3 grid and yield
 * two blocks.
 */
package com.jaldevik.logic.init;

import com.jaldevik.logic.utils.SMlogger;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SMrecipes {

	public static Item REDSTONE;
	public static Item SILICON;
	public static Item TIN;
	public static Item DIODE;
	
	public static Block INVERTER;
	
	public static Block AND_GATE;
	public static Block OR_GATE;
	public static Block XOR_GATE;
	
	// Vanilla items stand in for the named ingredients
	protected static void InitRecipeIngredients() {
		REDSTONE = Items.field_151137_ax;
		SILICON = Item.func_150898_a(Blocks.field_150354_m);
		TIN = Items.field_151042_j;
		DIODE = Items.field_151107_aW;
		// The gate fields copy whatever SMblocks holds when this runs, so SMblocks must already be
		// filled or the recipe outputs are null.
		INVERTER = SMblocks.INVERTER_0;
		AND_GATE = SMblocks.AND_GATE_00;
		OR_GATE = SMblocks.OR_GATE_00;
		XOR_GATE = SMblocks.XOR_GATE_00;
	}
	
	public static void RegisterGateRecipes() {
		InitRecipeIngredients();
		RegisterAndGateRecipe();
		RegisterOrGateRecipe();
		RegisterXorGateRecipe();
		RegisterInverterRecipe();
	}
	
	private static void RegisterAndGateRecipe() {
		// Rows run top to bottom and each letter maps to the ingredient after it. Every gate
		// shares the diode-redstone-diode middle row.
		GameRegistry.addShapedRecipe(
				new ItemStack(AND_GATE, 2),
				"STS",
				"DRD",
				"TST",
				'T', TIN,
				'S', SILICON,
				'R', REDSTONE,
				'D', DIODE
			);
		SMlogger.LogRecipe(AND_GATE);
	}
	
	private static void RegisterOrGateRecipe() {
		// Top and bottom rows are swapped relative to the AND gate, which keeps the two patterns
		// distinct.
		GameRegistry.addShapedRecipe(
				new ItemStack(OR_GATE, 2),
				"TST",
				"DRD",
				"STS",
				'T', TIN,
				'S', SILICON,
				'R', REDSTONE,
				'D', DIODE
			);
		SMlogger.LogRecipe(OR_GATE);
	}
	
	private static void RegisterXorGateRecipe() {
		// Tin fills all four corners here, while the inverter below puts silicon there.
		GameRegistry.addShapedRecipe(
				new ItemStack(XOR_GATE, 2),
				"TST",
				"DRD",
				"TST",
				'T', TIN,
				'S', SILICON,
				'R', REDSTONE,
				'D', DIODE
			);
		SMlogger.LogRecipe(XOR_GATE);
	}
	
	private static void RegisterInverterRecipe() {
		GameRegistry.addShapedRecipe(
				new ItemStack(INVERTER, 2),
				"STS",
				"DRD",
				"STS",
				'T', TIN,
				'S', SILICON,
				'R', REDSTONE,
				'D', DIODE
			);
		SMlogger.LogRecipe(INVERTER);
	}
}
