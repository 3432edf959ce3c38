/*
 * Sand here is a plain Block that never falls, unlike Minecraft's BlockSand.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft: the vanilla blocks the mod names.
 */
public class Blocks {

	/** AIR */
	public static final Block field_150350_a = new Block(new Material()) {
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
	}.setRegistryName("minecraft:air");

	/** SAND */
	public static final Block field_150354_m = new Block(new Material()).setRegistryName("minecraft:sand");

	/** REDSTONE_BLOCK: gives 15 on every side. */
	public static final Block field_150451_bX = new Block(new Material()) {
		@Override
		public boolean func_149744_f(IBlockState state) {
			return true;
		}

		@Override
		public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
			return 15;
		}
	}.setRegistryName("minecraft:redstone_block");

	/** REDSTONE_WIRE */
	public static final Block field_150488_af = new BlockRedstoneWire().setRegistryName("minecraft:redstone_wire");
}
