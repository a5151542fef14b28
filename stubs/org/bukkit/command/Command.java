package org.bukkit.command;

/**
 * Stand-in for the Bukkit command, which PluginCommand names.
 */
public abstract class Command {
}
