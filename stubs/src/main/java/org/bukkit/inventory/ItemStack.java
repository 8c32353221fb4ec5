package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/** Stand-in for Bukkit's ItemStack: a type, by numeric id or Material, an amount and enchantments. */
public class ItemStack {
	private final Object type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(int type, int amount) {
		this((Object) type, amount);
	}

	public ItemStack(Material type, int amount) {
		this((Object) type, amount);
	}

	private ItemStack(Object type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public String toString() {
		// Prints amount, type and enchantments, unlike Bukkit's ItemStack{TYPE x amount} form.
		return amount + "x " + type + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
