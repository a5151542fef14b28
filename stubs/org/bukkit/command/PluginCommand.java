package org.bukkit.command;

/**
 * Stand-in for the Bukkit plug-in command: a command declared in plugin.yml, run by its executor.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return this.executor;
	}
}
