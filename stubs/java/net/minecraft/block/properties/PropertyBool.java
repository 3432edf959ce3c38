package net.minecraft.block.properties;

/**
 * Stand-in for Minecraft: a property that is false or true.
 */
public class PropertyBool extends PropertyHelper<Boolean> {

	protected PropertyBool(String name) {
		super(name, false, true);
	}

	/** create */
	public static PropertyBool func_177716_a(String name) {
		return new PropertyBool(name);
	}
}
