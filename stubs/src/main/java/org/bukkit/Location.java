package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's Location: where a player stands. */
public class Location {
	/**
	 * Holds only the player, unlike Bukkit's Location, which has world and coordinates.
	 */
	final Player player;

	public Location(Player player) {
		this.player = player;
	}
}
