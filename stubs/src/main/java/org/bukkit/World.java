package org.bukkit;

/** Stand-in for Bukkit's World. */
public class World {
	public void strikeLightningEffect(Location location) {
		// Only tells the player [lightning]; Bukkit shows a harmless lightning strike instead.
		location.player.sendMessage("[lightning]");
	}
}
