package org.bukkit;

/** Stand-in for Bukkit's Material. */
public enum Material {
	/**
	 * Only IRON_SWORD exists, unlike Bukkit's full Material list.
	 */
	IRON_SWORD
}
