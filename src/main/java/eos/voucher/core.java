package eos.voucher;

import eos.voucher.lib.command.CommandFramework;
import eos.voucher.storage.flatfile;
import eos.voucher.vouchercommand.voucher;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class core extends JavaPlugin {

	public CommandFramework framework;
	/**
	 * Both are built when the plugin object is constructed, so config.yml is already read before
	 * onEnable runs fileCreate.
	 */
	public flatfile file =new flatfile(this);
	public handler handler = new handler(this);	
	
	/**
	 * On enable, This initiates certain aspects for the developer.
	 */
	public void onEnable() {
		
		/**
		 * Begins generation of the config file.
		 */
		this.file.fileCreate();
		
		/**
		 * Begins framework reg.
		 */
		this.framework = new CommandFramework(this);
		
		/**
		 * Begins command reg.
		 */
		this.framework.registerCommands(this);
		
		/**
		 * Begins Voucher.
		 */
		new voucher(this);
		Bukkit.getConsoleSender().sendMessage(statics.enable);
		
		
	}
	
	
}
