package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType. */
public enum PotionEffectType {
	/**
	 * Only two types; Bukkit's PotionEffectType is a class with many.
	 */
	JUMP, SPEED
}
