package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;

/**
 * Stand-in for Minecraft: a player.
 */
public class EntityPlayer extends EntityLivingBase {

	/**
	 * Takes only a facing, unlike Minecraft's player constructor.
	 */
	public EntityPlayer(EnumFacing looking) {
		super(looking);
	}
}
