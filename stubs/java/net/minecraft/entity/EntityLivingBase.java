package net.minecraft.entity;

import net.minecraft.util.EnumFacing;

/**
 * Stand-in for Minecraft: a living entity, here only the way it looks.
 */
public class EntityLivingBase {

	private final EnumFacing looking;

	public EntityLivingBase(EnumFacing looking) {
		this.looking = looking;
	}

	/** getHorizontalFacing */
	public EnumFacing func_174811_aO() {
		return looking;
	}
}
