package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/**
 * Stand-in for Minecraft: a block position.
 */
public class BlockPos {

	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	/** offset */
	public BlockPos func_177972_a(EnumFacing facing) {
		return new BlockPos(x + facing.func_82601_c(), y + facing.getYOffset(), z + facing.func_82599_e());
	}

	/** down */
	public BlockPos func_177977_b() {
		return func_177972_a(EnumFacing.DOWN);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
	}

	/**
	 * Hash values differ from Minecraft's, which mix z, then x.
	 */
	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	/**
	 * Prints (x,y,z), not Minecraft's BlockPos{x=..., y=..., z=...}.
	 */
	@Override
	public String toString() {
		return "(" + x + "," + y + "," + z + ")";
	}
}
