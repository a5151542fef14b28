package eos.voucher.lib.command;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Runs the @Command methods of the objects registered with it as the plugin's commands.
 *
 */
public class CommandFramework implements CommandExecutor {

	JavaPlugin plugin;
	Map<String, Method> methods = new HashMap<String, Method>();
	Map<String, Object> objects = new HashMap<String, Object>();

	public CommandFramework(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Registers every @Command method of the object, and this framework as the executor of the
	 * plugin.yml command that the first part of its name names.
	 */
	public void registerCommands(Object object) {
		for (Method method : object.getClass().getMethods()) {
			Command command = method.getAnnotation(Command.class);
			if (command != null) {
				this.methods.put(command.name().toLowerCase(), method);
				this.objects.put(command.name().toLowerCase(), object);
				this.plugin.getCommand(command.name().split("\\.")[0]).setExecutor(this);
			}
		}
	}

	/**
	 * Runs the method whose name is the longest match of the label and the leading arguments.
	 */
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		for (int i = args.length; i >= 0; i--) {
			StringBuilder name = new StringBuilder(label);
			for (int x = 0; x < i; x++)
				name.append('.').append(args[x]);
			Method method = this.methods.get(name.toString().toLowerCase());
			if (method != null) {
				Command command = method.getAnnotation(Command.class);
				if (!sender.hasPermission(command.permission())) {
					sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
					return true;
				}
				try {
					method.invoke(this.objects.get(name.toString().toLowerCase()), new CommandArgs(sender, Arrays.copyOfRange(args, i, args.length)));
				} catch (Exception e) {
					e.printStackTrace();
					sender.sendMessage(command.usage());
				}
				return true;
			}
		}
		return false;
	}
}
