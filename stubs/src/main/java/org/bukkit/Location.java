// Stand-in for a place in a Minecraft world.
package org.bukkit;

public record Location(double x, double y, double z) {
}
