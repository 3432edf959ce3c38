package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Forge: what a registry keeps, under its registry name.
 */
public abstract class RegistryEntry<T> {

	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public T setRegistryName(ResourceLocation name) {
		registryName = name;
		return (T) this;
	}

	public T setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(name));
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
