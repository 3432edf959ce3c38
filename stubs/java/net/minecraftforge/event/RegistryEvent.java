package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryEntry;

/**
 * Stand-in for Forge: the events in which mods register their blocks and items.
 */
public class RegistryEvent {

	public static class Register<T extends RegistryEntry<T>> extends RegistryEvent {

		private final ForgeRegistry<T> registry;

		public Register(ForgeRegistry<T> registry) {
			this.registry = registry;
		}

		public ForgeRegistry<T> getRegistry() {
			return registry;
		}
	}
}
