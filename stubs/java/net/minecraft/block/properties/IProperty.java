package net.minecraft.block.properties;

import java.util.Collection;

/**
 * Stand-in for Minecraft: a named block-state property and the values it allows.
 */
public interface IProperty<T extends Comparable<T>> {

	String getName();

	/** The allowed values; the first is the one a block's base state takes. */
	Collection<T> getAllowedValues();
}
