package net.minecraft.block.state;

/**
 * Stand-in for Minecraft: the shape a block face shows its neighbour.
 */
public enum BlockFaceShape {
	SOLID, UNDEFINED
}
