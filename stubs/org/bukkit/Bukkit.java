package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server and its Bukkit entry point: it starts the plug-in that
 * plugin.yml names, runs the commands that it declares and prints every other command line, as
 * there is no game here to run it in.
 */
public final class Bukkit {

	private static final Map<String, PluginCommand> commands = new HashMap<>();

	public static final Set<String> defaultPermissions = new HashSet<>();

	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			System.out.println("Server runs: " + commandLine);
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Reads plugin.yml, registers its commands and permission defaults, then creates its main
	 * class and enables it.
	 */
	@SuppressWarnings("unchecked")
	public static JavaPlugin start() throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name.toLowerCase(), new PluginCommand());
		((Map<String, Map<String, Object>>) description.get("permissions")).forEach((name, permission) -> {
			if (Boolean.TRUE.equals(permission.get("default")))
				defaultPermissions.add(name);
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Starts the server with the named operators, then runs each line of standard input, as
	 * "player command", for that player.
	 */
	public static void main(String[] operators) throws Exception {
		start();
		Map<String, Player> players = new HashMap<>();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] line = input.nextLine().trim().split(" +", 2);
			if (line.length == 2)
				dispatchCommand(players.computeIfAbsent(line[0], name -> new Player(name, Arrays.asList(operators).contains(name))), line[1].replaceFirst("^/", ""));
		}
	}
}
