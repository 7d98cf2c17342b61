// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;
	public void init(Server server, File dataFolder) {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
	}
	public Server getServer() {
		return server;
	}
	public Logger getLogger() {
		// Gives the global logger, where Bukkit gives each plug-in its own logger that prefixes
		// the plug-in's name.
		return Logger.getGlobal();
	}
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		config = new FileConfiguration();
		config.load(getClass().getResourceAsStream("/config.yml"));
		try (InputStream file = new FileInputStream(configFile)) {
			config.load(file);
		} catch (IOException missing) {
		}
	}
	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		configFile.getParentFile().mkdirs();
		try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(defaults, configFile.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	public void onEnable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
