/*
 * Walks dotted paths through nested maps; sections it returns share those maps, so writes through
 * them reach the root.
 */
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Bukkit configuration section: a live view of nested maps, whose values are
 * addressed by dotted paths.
 */
public class ConfigurationSection {

	protected final Map<String, Object> values;

	protected ConfigurationSection(Map<String, Object> values) {
		this.values = values;
	}

	private Object get(String path) {
		Object node = this.values;
		for (String key : path.split("\\."))
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	/**
	 * Makes missing sections on the way; null removes the entry, and a list is stored as a copy.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = this.values;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(node.get(keys[i]) instanceof Map))
				node.put(keys[i], new LinkedHashMap<String, Object>());
			node = (Map<String, Object>) node.get(keys[i]);
		}
		if (value == null)
			node.remove(keys[keys.length - 1]);
		else
			node.put(keys[keys.length - 1], value instanceof List ? new ArrayList<>((List<?>) value) : value);
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (String key : this.values.keySet()) {
			keys.add(key);
			if (deep && isConfigurationSection(key))
				for (String child : getConfigurationSection(key).getKeys(true))
					keys.add(key + "." + child);
		}
		return keys;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		return isConfigurationSection(path) ? new ConfigurationSection((Map<String, Object>) get(path)) : null;
	}

	public boolean isConfigurationSection(String path) {
		return get(path) instanceof Map;
	}

	public boolean isInt(String path) {
		return get(path) instanceof Integer;
	}

	/**
	 * Only an Integer counts here, so a Long or Double gives 0, unlike Bukkit, which converts any
	 * number.
	 */
	public int getInt(String path) {
		return isInt(path) ? (Integer) get(path) : 0;
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List)
			for (Object value : (List<?>) get(path))
				list.add(String.valueOf(value));
		return list;
	}
}
