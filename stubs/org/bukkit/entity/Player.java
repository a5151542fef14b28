package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit player, with the offline-mode id: an operator has every permission,
 * anyone else those that plugin.yml gives by default.
 */
public class Player implements CommandSender {

	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return this.name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + this.name).getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) {
		System.out.println("[" + this.name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return this.op || Bukkit.defaultPermissions.contains(permission);
	}
}
