// Stand-in for a Minecraft world: prints and keeps each explosion.
package org.bukkit;

import java.util.*;

public class World {
	public final List<String> explosions = new ArrayList<>();
	/**
	 * Records the blast; Bukkit's version also returns a boolean.
	 */
	public void createExplosion(Location location, float power, boolean setFire) {
		String explosion = location + ", power " + power + (setFire ? ", with fire" : "");
		System.out.println("Explosion at " + explosion);
		explosions.add(explosion);
	}
}
