package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge: the initialization phase of loading a mod.
 */
public class FMLInitializationEvent {
}
