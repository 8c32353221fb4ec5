package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server: loads one plugin jar as its plugin.yml says, runs the lines typed on
 * standard input (a player's with a slash, else the console's), and disables the plugin at end of input.
 */
public class Server {
	final JavaPlugin plugin;
	final Map<String, Command> commands = new HashMap<String, Command>();

	public Server(File jar, File pluginsFolder) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.commands = commands;
		for (Map.Entry<String, Map<String, String>> entry : ((Map<String, Map<String, String>>) description.get("commands")).entrySet())
			commands.put(entry.getKey(), new Command(entry.getKey(), entry.getValue().get("usage"), plugin));
		plugin.onEnable();
	}

	/** Runs a typed line such as /los for the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		// Looks names up exactly as typed, without Bukkit's case folding or plugin.yml aliases.
		Command command = commands.get(words[0]);
		if (command == null)
			sender.sendMessage("Unknown command: " + line);
		else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.usage);
	}

	/** Arguments: the plugin's jar, then the permissions of the one player. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File("plugins"));
		Player player = new Player("Spieler", Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			server.dispatch(line.startsWith("/") ? player : System.out::println, line);
		server.plugin.onDisable();
	}
}
