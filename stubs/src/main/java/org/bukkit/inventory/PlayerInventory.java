package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerInventory: tells its player of each item added. */
public class PlayerInventory {
	private final Player owner;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			owner.sendMessage("[item " + item + "]");
	}
}
