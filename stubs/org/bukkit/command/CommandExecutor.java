package org.bukkit.command;

/**
 * Stand-in for the Bukkit command executor: runs a command that plugin.yml declares.
 */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
