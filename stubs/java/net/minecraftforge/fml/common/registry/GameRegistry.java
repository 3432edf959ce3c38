package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Forge: keeps the shaped recipes and matches a crafting grid against them.
 */
public class GameRegistry {

	private static final List<ShapedRecipe> RECIPES = new ArrayList<>();

	/** The pattern's rows, then pairs of a character and its item or block; a space is an empty slot. */
	public static void addShapedRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		for (; i < params.length && params[i] instanceof String; i++)
			rows.add((String) params[i]);
		Map<Character, Item> keys = new HashMap<>();
		for (; i + 1 < params.length; i += 2)
			keys.put((Character) params[i], params[i + 1] instanceof Block ? Item.func_150898_a((Block) params[i + 1]) : (Item) params[i + 1]);
		RECIPES.add(new ShapedRecipe(output, rows, keys));
	}

	public static List<ShapedRecipe> getRecipes() {
		return Collections.unmodifiableList(RECIPES);
	}

	/** What a crafting table makes of a 3 x 3 grid, row by row (null or AIR for an empty slot), or null. */
	public static ItemStack findMatchingRecipe(Item... grid) {
		for (ShapedRecipe recipe : RECIPES)
			if (recipe.matches(grid))
				return recipe.output;
		return null;
	}

	public static class ShapedRecipe {

		public final ItemStack output;
		private final List<String> rows;
		private final Map<Character, Item> keys;

		ShapedRecipe(ItemStack output, List<String> rows, Map<Character, Item> keys) {
			this.output = output;
			this.rows = rows;
			this.keys = keys;
		}

		/** The pattern may stand anywhere in the grid; every other slot must be empty. */
		boolean matches(Item[] grid) {
			int height = rows.size(), width = rows.get(0).length();
			for (int top = 0; top + height <= 3; top++)
				for (int left = 0; left + width <= 3; left++)
					if (matchesAt(grid, top, left))
						return true;
			return false;
		}

		private boolean matchesAt(Item[] grid, int top, int left) {
			for (int slot = 0; slot < 9; slot++) {
				int row = slot / 3 - top, column = slot % 3 - left;
				boolean inside = row >= 0 && row < rows.size() && column >= 0 && column < rows.get(row).length();
				Item wanted = inside ? keys.get(rows.get(row).charAt(column)) : null;
				Item given = grid[slot] == Items.AIR ? null : grid[slot];
				if (wanted != given)
					return false;
			}
			return true;
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(output + " <- " + String.join("/", rows));
			for (Map.Entry<Character, Item> key : keys.entrySet())
				text.append(' ').append(key.getKey()).append('=').append(key.getValue().getRegistryName());
			return text.toString();
		}
	}
}
