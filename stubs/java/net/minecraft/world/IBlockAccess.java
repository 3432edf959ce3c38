package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft: read access to the blocks of a world.
 */
public interface IBlockAccess {

	/** getBlockState */
	IBlockState func_180495_p(BlockPos pos);

	/** getStrongPower */
	int func_175627_a(BlockPos pos, EnumFacing direction);
}
