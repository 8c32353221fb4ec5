package org.bukkit;

/** Stand-in for Bukkit's ChatColor: prints as its formatting code. */
public enum ChatColor {
	/**
	 * Only RED exists here; Bukkit's ChatColor has every colour and format.
	 */
	RED;

	public String toString() {
		return "§c";
	}
}
