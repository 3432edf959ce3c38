/*
 * Unlike Minecraft's abstract PropertyHelper, this one is concrete, is handed its values directly
 * and keeps no value class.
 */
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for Minecraft: a property with a fixed list of allowed values.
 */
public class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {

	private final String name;
	private final Collection<T> allowedValues;

	@SafeVarargs
	public PropertyHelper(String name, T... allowedValues) {
		this.name = name;
		this.allowedValues = Collections.unmodifiableList(Arrays.asList(allowedValues));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Collection<T> getAllowedValues() {
		return allowedValues;
	}

	@Override
	public String toString() {
		return name;
	}
}
