package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.util.EnumFacing;

/**
 * Stand-in for Minecraft: a block that faces one of the four horizontal ways.
 */
public abstract class BlockHorizontal extends Block {

	/** FACING */
	public static final IProperty<EnumFacing> field_185512_D = new PropertyHelper<>("facing",
			EnumFacing.func_176731_b(0), EnumFacing.func_176731_b(1), EnumFacing.func_176731_b(2), EnumFacing.func_176731_b(3));

	protected BlockHorizontal(Material material) {
		super(material);
	}
}
