package net.minecraft.util;

/**
 * Stand-in for Minecraft: a mirror, told as the rotation it gives a facing.
 */
public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** toRotation */
	public Rotation func_185800_a(EnumFacing facing) {
		EnumFacing.Axis turned = this == LEFT_RIGHT ? EnumFacing.Axis.Z : this == FRONT_BACK ? EnumFacing.Axis.X : null;
		return facing.func_176740_k() == turned ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
