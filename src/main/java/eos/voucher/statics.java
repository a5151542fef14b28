/*
 * Holds the colored console lines for startup, for generating a missing config, and for a failed
 * config creation.
 */
package eos.voucher;

import org.bukkit.ChatColor;

/**
 * This is the static variables for console logging.
 *
 */
public class statics {
	
	public static String enable = ChatColor.GREEN+"[Voucher] This means Voucher is working!";
	public static String configcreation = ChatColor.YELLOW+"[Voucher] no config exists, generating one for you!";
	public static String error = ChatColor.RED+"[Voucher] There seems to have been a problem please contact Vale regarding this problem.";
	
	
	
	
}
