// Stand-in for a Minecraft player: prints and keeps its messages.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String name, World world, Location location, List<String> permissions, List<String> messages) implements CommandSender {
	/**
	 * Checks only the listed names, where Bukkit also weighs op status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}
	public String getName() {
		return name;
	}
	public World getWorld() {
		return world;
	}
	public Location getLocation() {
		return location;
	}
}
