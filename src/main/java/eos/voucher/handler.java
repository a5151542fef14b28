package eos.voucher;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/**
 * This is where all Voucher handling occurs, including create and redeem.
 *
 */
public class handler {

	core plugin;
	
	public handler(core plugin){
		this.plugin = plugin;
	}
	
	/**
	 * This creates the voucher taking 3 arguments.
	 * @param vouchername - is the name of the voucher
	 * @param quantity - is the amount of times you can use this voucher.
	 * @param player - receives the confirmation message
	 */
	public void createVoucher(String vouchername, int quantity, Player player){
		
		List<String> rewards = plugin.file.getFile().getStringList(plugin.file.path+"."+vouchername+".Rewards");
		
		List<String> redeemedby = plugin.file.getFile().getStringList(plugin.file.path+"."+vouchername+".RedeemedBy");
		
		// Clearing makes a voucher made again under an existing name start over: rewards become
		// the placeholder line and the redeem history is emptied.
		rewards.clear();
		redeemedby.clear();
		
		rewards.add("Add Your Rewards Here");
		// Stored as an int, which redeemVoucher needs before it will match the voucher.
		plugin.file.getFile().set(plugin.file.path+"."+vouchername+".Quantity", quantity);
		plugin.file.getFile().set(plugin.file.path+"."+vouchername+".Rewards", rewards);
		plugin.file.getFile().set(plugin.file.path+"."+vouchername+".RedeemedBy", redeemedby);
		plugin.file.saveFile();
		// Needs Message.CreateVoucher under the messages path; {voucher} becomes the name and
		// &-codes become colours.
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.file.getFile().getString(plugin.file.messagepath+".Message.CreateVoucher").replace("{voucher}", vouchername)));
	}
	
	/**
	 * This is the redeeming of the voucher. 
	 * @param voucher - which is the voucher code the user will say.
	 * @param player - to redeem the voucher as this player.
	 */
	public void redeemVoucher(String voucher, Player player){
		
		// A voucher is acted on only when a top-level key equals the code exactly, case included,
		// and its Quantity is an int. Before any voucher is made there is no section and nothing to match.
		ConfigurationSection codes = plugin.file.getFile().getConfigurationSection(plugin.file.path);
		if(codes == null){
			return;
		}
		

		 
		 /**
		  * Take every key under the codes section, nested ones included.
		  */
		for(String key : codes.getKeys(true)){
			
			
			/**
			 * Amount left is building the code and finding the amount left
			 */
			int amountleft = plugin.file.getFile().getInt(plugin.file.path+"."+voucher+".Quantity");
			// UUID strings of every player who has redeemed this voucher.
			List<String> redeemedadd =  plugin.file.getFile().getStringList(plugin.file.path+"."+voucher+".RedeemedBy");

			/**
			 * If the key equals the voucher you input and that key is a voucher entry.
			 */
			if(key.equals(voucher) && codes.isConfigurationSection(key) && codes.isInt(key+".Quantity")){
				
				/**
				 * If it does not contain the player UUID string.
				 */
				if(!redeemedadd.contains(player.getUniqueId().toString())){
					
						
					/**
					 * If the amount of remaining is not equal to 0 then execute.
					 */
					if(amountleft !=0){
						// Each player redeems once; with Quantity 3, three different players bring
						// it to 0.
						redeemedadd.add(player.getUniqueId().toString());
						plugin.file.getFile().set(plugin.file.path+"."+voucher+".Quantity", amountleft-1);
						plugin.file.getFile().set(plugin.file.path+"."+voucher+".RedeemedBy", redeemedadd);
						
						
						for(String reward : plugin.file.getFile().getStringList(plugin.file.path+"."+voucher+".Rewards")){
							// Each reward line runs as a console command with {player} replaced,
							// so "give {player} diamond 1" runs for the redeeming player's name.
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), reward.replace("{player}", player.getName()));
						}
						
						plugin.file.saveFile();
						redeemedadd.clear();
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.file.getFile().getString(plugin.file.messagepath+".Message.RedeemSuccess").replace("{voucher}", voucher)));
					} else {
						
						/**
						 * There is nothing left of the voucher, delete it.
						 */
						plugin.file.getFile().set(plugin.file.path+"."+voucher, null);
						// Reaching 0 does not delete at once; the next attempt removes the whole
						// voucher and sends that player no message.
						plugin.file.saveFile();
						
					}
						
						
						
					
					
				}else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.file.getFile().getString(plugin.file.messagepath+".Message.RedeemedAlready").replace("{voucher}", voucher)));

				}
				
			}
		}
		
		
		
}
	
}
