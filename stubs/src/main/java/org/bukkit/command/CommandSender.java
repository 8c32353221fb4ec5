package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender; the console, no Player, holds every permission. */
public interface CommandSender {
	void sendMessage(String message);

	/**
	 * Any sender that does not override this holds every permission; Bukkit's interface has no
	 * default.
	 */
	default boolean hasPermission(String permission) {
		return true;
	}
}
