package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Stand-in for Bukkit's Player: made with a name and the permissions it holds; it keeps and prints
 * the messages it gets and, in brackets, what is done to it.
 */
public class Player implements CommandSender {
	public final List<String> seen = new ArrayList<String>();
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Holds only the listed permissions; Bukkit also grants those that plugin.yml gives by
		// default, including op defaults to ops.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		seen.add(message);
		System.out.println(message);
	}

	public PlayerInventory getInventory() {
		return new PlayerInventory(this);
	}

	public World getWorld() {
		return new World();
	}

	public Location getLocation() {
		return new Location(this);
	}

	public void setFireTicks(int ticks) {
		sendMessage("[fire " + ticks + " ticks]");
	}

	public void addPotionEffect(PotionEffect effect) {
		sendMessage("[effect " + effect + "]");
	}

	public void giveExp(int amount) {
		sendMessage("[exp " + amount + "]");
	}
}
