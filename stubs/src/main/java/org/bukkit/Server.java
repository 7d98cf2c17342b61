// Stand-in for a Minecraft server: loads a plug-in and hands it what its players type.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private JavaPlugin plugin;
	private Map<String, Map<String, String>> commands;
	public Server() {
		Bukkit.server = this;
	}
	public Player join(String nameAndPermissions) {
		String[] words = nameAndPermissions.split("[:,]");
		Player player = new Player(words[0], world, new Location(players.size(), 0, 0), List.of(words).subList(1, words.length), new ArrayList<>());
		players.put(words[0], player);
		return player;
	}
	/**
	 * Finds an exact, case-insensitive name only, where Bukkit's getPlayer also matches an online
	 * player by name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split("\\s+");
		Map<String, String> command = commands.get(words[0].toLowerCase());
		// Sends the usage text unchanged, or null if plugin.yml gives none, where Bukkit replaces
		// <command> with the label and sends the text line by line.
		if (command != null && !plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(command.get("usage"));
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (int i = 1; i < args.length; i++) server.join(args[i]);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()), new File("plugins"));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] line = input.nextLine().trim().split("\\s+", 2);
			Player player = server.getPlayer(line[0]);
			if (player != null && line.length > 1) server.dispatch(player, line[1]);
		}
	}
}
