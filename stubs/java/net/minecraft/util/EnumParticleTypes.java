package net.minecraft.util;

/**
 * Stand-in for Minecraft: a particle kind.
 */
public enum EnumParticleTypes {
	REDSTONE
}
