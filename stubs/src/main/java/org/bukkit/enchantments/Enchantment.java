package org.bukkit.enchantments;

/** Stand-in for Bukkit's Enchantment. */
public enum Enchantment {
	/**
	 * Only three constants; Bukkit's Enchantment is not an enum and has many more.
	 */
	KNOCKBACK, FIRE_ASPECT, DAMAGE_ALL
}
