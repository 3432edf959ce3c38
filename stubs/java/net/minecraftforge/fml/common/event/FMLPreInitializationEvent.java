package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge: the pre-initialization phase of loading a mod.
 */
public class FMLPreInitializationEvent {
}
