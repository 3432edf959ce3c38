package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * Stand-in for Minecraft: a count of one item, with its metadata.
 */
public class ItemStack {

	private final Item item;
	private final int count;
	int meta;

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Block block, int count) {
		this(Item.func_150898_a(block), count);
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Unlike Minecraft, prints the registry name and leaves out meta 0.
	 */
	@Override
	public String toString() {
		return count + "x " + item.getRegistryName() + (meta == 0 ? "" : "@" + meta);
	}
}
