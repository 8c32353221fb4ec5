package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffect: a type, a duration in ticks and an amplifier. */
public class PotionEffect {
	private final String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		// Formats differently from Bukkit's toString.
		text = type + " " + duration + " " + amplifier;
	}

	public String toString() {
		return text;
	}
}
