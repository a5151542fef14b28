/*
 * Provides the /voucher command with create and redeem subcommands, registered through a
 * CommandFramework when the object is built. Each subcommand checks its argument count, then hands
 * the name, quantity or code to the plugin's shared handler, which reads and writes the voucher
 * config; the bare command only lists usage.
 */
package eos.voucher.vouchercommand;

import eos.voucher.core;
import eos.voucher.lib.command.Command;
import eos.voucher.lib.command.CommandArgs;
import eos.voucher.lib.command.CommandFramework;

import java.util.Scanner;
import java.util.SortedMap;
import java.util.TreeMap;

import org.bukkit.ChatColor;

/**
 * This is the command for Voucher.
 * 
 */
public class voucher {

	SortedMap<String, Integer> codes = new TreeMap<String, Integer>();
	
	core p;
	CommandFramework framework;

	public voucher(core plugin) {
		
		this.p = plugin;
		// Registering here wires the @Command methods below as soon as core constructs this object
		// during enable.
		this.framework = new CommandFramework(this.p);
		this.framework.registerCommands(this);

	}

	@Command(name = "voucher", permission = "voucher", usage = "/voucher")
	public void voucher(CommandArgs args) {

		args.getSender().sendMessage("--------: Voucher :--------");
		args.getSender().sendMessage(ChatColor.GRAY + "/voucher" + ChatColor.GREEN + " [help/history/list]" + ChatColor.GRAY + ": Commands");
		args.getSender().sendMessage(ChatColor.GRAY + "/voucher" + ChatColor.GREEN + " create <name> <quantity>" + ChatColor.GRAY + ": Create a voucher code.");
		args.getSender().sendMessage(ChatColor.GRAY + "/voucher" + ChatColor.GREEN + " redeem <code>" + ChatColor.GRAY + ": Redeem a voucher coded.");
		args.getSender().sendMessage(ChatColor.GRAY + "/voucher" + ChatColor.RED + " rename <oldname> <newname>" + ChatColor.GRAY + ": Rename a voucher code (Not Implemented)");
	
	}

	@Command(name = "voucher.create", permission = "voucher.create", usage = "/voucher create {name} {amount}")
	public void voucherCreate(CommandArgs args) {
		// Exactly two arguments are required, e.g. "/voucher create spring 5" gives name "spring"
		// and quantity text "5".
		if(args.length()!=2) {
				args.getSender().sendMessage(ChatColor.RED+"Invalid Arguments");
			return;
		}
			Scanner scan = new Scanner(args.getArgs(1));
			
				// The quantity must parse as an int: "5" passes, "5.0" or "five" do not, while 0
				// and negatives pass this check.
				if(scan.hasNextInt()){
					p.handler.createVoucher(args.getArgs(0), scan.nextInt(), args.getPlayer());
					
				} else {
					args.getSender().sendMessage(ChatColor.RED+"It is required to keep your Quantity as a Integer not a String, Symbol or Double!");
					
					
				}
				
				
				
			
			
		

	}
	
	@Command(name = "voucher.redeem", permission = "voucher.redeem", usage = "/voucher redeem {amount}")
	public void voucherRedeem(CommandArgs args) {
		
		// Any exception while redeeming is printed as a stack trace and not rethrown, so the
		// sender may get no reply.
		try {
			
			// Only the single voucher code is accepted; it must match a voucher name exactly, case
			// included.
			if(args.length()!=1){
				args.getSender().sendMessage(ChatColor.RED+"Invalid Arguments");
			return;
			}
			p.handler.redeemVoucher(args.getArgs(0), args.getPlayer());
			
		} catch(Exception e) { e.printStackTrace();}
		
	}
	
	

}
