package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's JavaPlugin; the server sets its data folder and commands before onEnable. */
public abstract class JavaPlugin implements CommandExecutor {
	public File dataFolder;
	public Map<String, Command> commands;
	private FileConfiguration config;

	/**
	 * Abstract here, as is onCommand, so a plugin must define all three; Bukkit's JavaPlugin gives
	 * defaults for them.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	/** Reads config.yml in the data folder again, over the jar's config.yml as defaults. */
	public void reloadConfig() {
		try {
			config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
