package net.minecraft.util;

/**
 * Stand-in for Minecraft: the hand a player uses.
 */
public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
