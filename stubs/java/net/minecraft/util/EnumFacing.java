package net.minecraft.util;

import java.util.Locale;

/**
 * Stand-in for Minecraft: the six directions, with the offsets and horizontal turns the mod calls.
 */
public enum EnumFacing {
	DOWN(0, -1, 0, -1, Axis.Y), UP(0, 1, 0, -1, Axis.Y),
	NORTH(0, 0, -1, 2, Axis.Z), SOUTH(0, 0, 1, 0, Axis.Z),
	WEST(-1, 0, 0, 1, Axis.X), EAST(1, 0, 0, 3, Axis.X);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int x, y, z, horizontalIndex;
	private final Axis axis;

	EnumFacing(int x, int y, int z, int horizontalIndex, Axis axis) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
	}

	/** getOpposite: the constants stand in opposite pairs. */
	public EnumFacing func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	/** rotateY: N, E, S, W, N. */
	public EnumFacing func_176746_e() {
		return turn(1);
	}

	/** rotateYCCW: N, W, S, E, N. */
	public EnumFacing func_176735_f() {
		return turn(3);
	}

	private EnumFacing turn(int quarters) {
		if (axis == Axis.Y)
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return func_176731_b(horizontalIndex + quarters);
	}

	/** getHorizontal: S=0, W=1, N=2, E=3. */
	public static EnumFacing func_176731_b(int index) {
		return HORIZONTALS[Math.abs(index % HORIZONTALS.length)];
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return x;
	}

	public int getYOffset() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	@Override
	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}

	public enum Axis {
		X, Y, Z
	}
}
