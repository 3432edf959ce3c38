package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Stand-in for Minecraft: redstone wire with its power level. It does not spread power; whoever
 * lays it sets its POWER.
 */
public class BlockRedstoneWire extends Block {

	/** POWER */
	public static final IProperty<Integer> field_176351_O = new PropertyHelper<>("power", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);

	public BlockRedstoneWire() {
		super(new Material());
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176351_O);
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
