/*
 * Loads the plugin's YAML config once into a shared FileConfiguration and writes it back on
 * request. Vouchers live under path and player messages under messagepath; other classes read and
 * change it through getFile(), then call saveFile() to persist and reload.
 */
package eos.voucher.storage;

import eos.voucher.core;
import eos.voucher.statics;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * This is the config creation and call for the Voucher plugin.
 *
 */
public class flatfile {

	core plugin;
	
	public flatfile(core p ){
		this.plugin = p;
	}
	
	
	/**
	 * Relative, so it resolves against the server's working directory.
	 */
	public File file = new File("plugins/Voucher/config.yml");
	
	
	public String path = "Voucher.Codes";
	
	
	public String messagepath = "Voucher.Messages";
	
	
	/**
	 * Runs when the object is built; file must stay declared above this line so it is already set
	 * here.
	 */
	FileConfiguration load = YamlConfiguration.loadConfiguration(this.file);
	
	
	public List<String> item = this.load.getStringList(this.path);

	/**
	 * Creation for the config.
	 */
	public void fileCreate() {
		// Defaults are written only for a missing file; an existing one is saved back as loaded
		// and reloaded.
		if (!this.file.exists())
			try {
				this.load.set(this.messagepath + ".Message.RedeemSuccess", "&7You have successfully redeemed your voucher!");
				this.load.set(this.messagepath + ".Message.CreateVoucher",
						"&7{voucher} has successfully been made into voucher please edit the benefits via config!");
				this.load.set(this.messagepath + ".Message.RedeemedAlready", "&cYou've already redeemed this voucher!");

				this.load.options().copyDefaults(true);
				this.load.save(this.file);
				Bukkit.getConsoleSender().sendMessage(statics.configcreation);
			} catch (Exception e) {
				e.printStackTrace();
				Bukkit.getConsoleSender().sendMessage(statics.error);
			}
		else {
			saveFile();
		}
		

	}


	/**
	 * this returns the config file.
	 * @return the loaded configuration
	 */
	public FileConfiguration getFile()
	{
		return this.load;
	}

	/**
	 * Saves the config file on command.
	 */
	public void saveFile()
	{
		try
		{
			getFile().save(this.file);
			// Reading the just-written file back keeps the in-memory config matching what is on
			// disk.
			getFile().load(this.file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
