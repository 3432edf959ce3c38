package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Stand-in for Minecraft: one state of a block, a value for each of its properties.
 */
public interface IBlockState {

	/** withProperty: IllegalArgumentException for a property the block lacks or a value it does not allow. */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	/** getValue */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/** getBlock */
	Block func_177230_c();

	/** isTopSolid */
	boolean func_185896_q();

	/** canProvidePower */
	boolean func_185897_m();

	/** withRotation */
	IBlockState func_185907_a(Rotation rotation);

	/** getWeakPower */
	int func_185911_a(IBlockAccess blockAccess, BlockPos pos, EnumFacing side);
}
