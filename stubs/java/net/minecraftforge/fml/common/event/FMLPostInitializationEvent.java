package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge: the post-initialization phase of loading a mod.
 */
public class FMLPostInitializationEvent {
}
