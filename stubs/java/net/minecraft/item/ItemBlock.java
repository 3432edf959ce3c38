package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft: the item of a block, which a player places in the world.
 */
public class ItemBlock extends Item {

	private final Block block;

	public ItemBlock(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	/**
	 * What the game does when a player uses this item on the top of the block below pos: places
	 * the block at pos where it can stand, then tells it who placed it. True when placed.
	 */
	public boolean place(World world, BlockPos pos, EntityLivingBase placer) {
		if (!block.func_176196_c(world, pos))
			return false;
		IBlockState state = block.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, placer);
		world.func_180501_a(pos, state, 3);
		block.func_180633_a(world, pos, state, placer, new ItemStack(this, 1));
		return true;
	}
}
