package eos.voucher.lib.command;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The sender of a command and the arguments that follow its sub-command words.
 *
 */
public class CommandArgs {

	private CommandSender sender;
	private String[] args;

	public CommandArgs(CommandSender sender, String[] args) {
		this.sender = sender;
		this.args = args;
	}

	public CommandSender getSender() {
		return this.sender;
	}

	/**
	 * @return the sender when it is a player, else null
	 */
	public Player getPlayer() {
		return this.sender instanceof Player ? (Player) this.sender : null;
	}

	public String getArgs(int index) {
		return this.args[index];
	}

	public int length() {
		return this.args.length;
	}
}
