package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the Bukkit YAML configuration.
 */
public class YamlConfiguration extends FileConfiguration {

	/**
	 * A missing file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists())
				config.load(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
