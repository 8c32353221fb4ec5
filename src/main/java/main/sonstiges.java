/*
 * Answers every call with a fixed help text, in German with Minecraft § colour codes, naming the
 * version and the /los and /winitreload commands; it ignores label and arguments and always
 * returns true, so the server never adds the usage line.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor of the winit command: tells the sender what the plugin offers.
 */
public class sonstiges implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage("§a########################################");
		sender.sendMessage("§a####                    §2§lWinIt                 §a####");
		sender.sendMessage("§a########################################");
		sender.sendMessage("§2WinIt Version 1.0");
		sender.sendMessage("§e/los §7- Ziehe ein Los und gewinne einen Preis!");
		sender.sendMessage("§e/winitreload §7- Lädt die WinIt Config neu");
		return true;
	}
}
