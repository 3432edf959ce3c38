package net.minecraftforge.client.event;

/**
 * Stand-in for Forge: fired on the client when mods bind their models.
 */
public class ModelRegistryEvent {
}
