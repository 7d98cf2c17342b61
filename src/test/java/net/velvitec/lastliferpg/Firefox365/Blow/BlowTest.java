/*
 * Drives the Blow plug-in through the stub server: the fields build a fresh Server with two joined
 * players, start loads and enables the plug-in named in plugin.yml, and each test dispatches /blow
 * lines, then checks the messages each player gathered, the world's recorded explosions and the
 * config file.
 */
package net.velvitec.lastliferpg.Firefox365.Blow;

import static org.junit.Assert.*;
import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BlowTest {
	@Rule public TemporaryFolder plugins = new TemporaryFolder();
	Server server = new Server();
	/**
	 * Join order sets the x coordinate: alice joins first and stands at x=0 (atAlice), and bob
	 * stands at x=1, as blowOtherAndSelf expects.
	 */
	Player alice = server.join("alice:Blow.blow.self,Blow.blow.others,Blow.blow.fire,Blow.reload,Blow.ErrorAlert");
	Player bob = server.join("bob:Blow.blow.self");
	List<String> explosions = server.world.explosions;
	String atAlice = "Location[x=0.0, y=0.0, z=0.0], power ";
	Path config;
	@Before public void start() throws Exception {
		server.load(getClass().getClassLoader(), plugins.getRoot());
		config = plugins.getRoot().toPath().resolve("Blow/config.yml");
	}
	/**
	 * Returns the sender's whole message list, which keeps growing, so it also holds messages from
	 * earlier calls in the same test.
	 */
	List<String> blow(Player sender, String... lines) {
		for (String line : lines) server.dispatch(sender, "blow " + line);
		return sender.messages();
	}
	@Test public void blowOtherAndSelf() {
		// "Bob" finds bob because player lookup ignores case; "me" with no power ends up as power
		// 5.0 below.
		assertEquals(List.of("§aYou blew up §ebob", "§cYou blew yourself up!"), blow(alice, "Bob 3", "me"));
		assertEquals(List.of("§ealice §cblew you up!"), bob.messages());
		assertEquals(List.of("Location[x=1.0, y=0.0, z=0.0], power 3.0", atAlice + "5.0"), explosions);
		assertTrue(Files.exists(config));
	}
	@Test public void fireAfterReload() throws Exception {
		assertEquals(List.of("§c[Blow] Fire is not Enabled!"), blow(alice, "me fire"));
		Files.writeString(config, "Explosive Fire: true");
		blow(alice, "reload", "me 2 fire");
		assertEquals(List.of(atAlice + "2.0, with fire"), explosions);
	}
	@Test public void defaultPowerOverTen() throws Exception {
		Files.writeString(config, "Default Blow Power: 12");
		blow(alice, "reload", "me");
		assertEquals(List.of(atAlice + "5.0"), explosions);
		assertTrue(alice.messages().get(1).startsWith("§4Error: Default Power"));
	}
	@Test public void refusals() {
		String usage = "/blow <player|me> [power 0-10] [fire]";
		// Each line gives one refusal; the empty line and "bob 2 x" are also followed by the usage
		// text, which the server sends when onCommand returns false.
		assertEquals(List.of("§cNo Player Indicated!", usage, "§cPlayer \"§ecarol§c\" not found.", "§c\"§ex§c\" is not a valid number!", "§c\"§e11§c\" is to high! [0 - 10]", "§cToo many args!", usage), blow(alice, "", "carol", "bob x", "bob 11", "bob 2 x"));
		assertEquals(List.of("§cYou are not permitted to blow other players!"), blow(bob, "alice"));
		assertEquals(List.of(), explosions);
	}
}
