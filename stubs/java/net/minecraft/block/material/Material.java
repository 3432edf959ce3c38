package net.minecraft.block.material;

/**
 * Stand-in for Minecraft: what a block is made of. Nothing here reads it.
 */
public class Material {

	/** CIRCUITS */
	public static final Material field_151594_q = new Material();
}
