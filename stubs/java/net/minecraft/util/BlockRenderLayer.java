package net.minecraft.util;

/**
 * Stand-in for Minecraft: the layer a block is drawn in.
 */
public enum BlockRenderLayer {
	SOLID, CUTOUT
}
