/*
 * Runs a Bukkit plugin that lets players draw a random prize with a per-player cooldown, and lets
 * permitted senders reload its configuration. onEnable hands the winit command to a separate
 * executor and writes default config values, while onCommand handles winitreload and los itself. A
 * los draw picks a number from 1 to 10 and checks the player's last draw time in lastDraw against
 * the cooldown in hours. It then applies the matching prize branch and records the new draw time.
 */
package main;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class winit extends JavaPlugin {
	public void onEnable() {
		System.out.println("[WinIt] Version 1.0 Erfolgreich aktiviert!");
		 // Only winit gets its own executor; other commands of this plugin fall back to this
		 // class's onCommand, which is where winitreload and los are handled.
		 this.getCommand("winit").setExecutor(new sonstiges());
	        // copyDefaults followed by saveConfig writes any default keys missing from the file on
	        // disk, so Config.Cooldown can be read later.
	        getConfig().options().copyDefaults(true);
	        saveConfig();
	}
	
	public void onDisable() {
		System.out.println("[WinIt] Erfolgreich deaktiviert!");
	}
	 /**
	  * Maps a player name to the millisecond time of their last draw; it lives only in this
	  * object's memory, so entries are lost whenever the plugin object is recreated.
	  */
	 HashMap<String, Long> lastDraw = new HashMap<String, Long>();
	 
	 /**
	  * Overwritten from the config on each cooldown check rather than read once at startup, so a
	  * reloaded value takes effect on the next draw.
	  */
	 int Cooldown = 0;
	
	 public  boolean onCommand(CommandSender sender, Command cmd, String label ,String[] args) {
			Random random = new Random();
			// nextInt(10) yields 0 to 9, so los ranges from 1 to 10; only the values 1 to 8 have a
			// branch below.
			int los = 1+random.nextInt(10);
			// Null for the console or other non-player senders, which the los branch rejects
			// before using p.
			Player p = sender instanceof Player ? (Player) sender : null;
			
			if(cmd.getName().equalsIgnoreCase("winitreload")) {
				if(sender.hasPermission("winit.reload")) {
					if(args.length == 0) {
						
					}
					// Reloading first and then saving writes the freshly read values back, along
					// with any copied defaults.
					reloadConfig();
					saveConfig();
					getConfig();
					sender.sendMessage("§aDie WinIt Config wurde erfolgreich gereloaded!");
					return true;
				}
			}
			
	 	
		if(cmd.getName().equalsIgnoreCase("los")) {
			// A non-player or a player without winit.play falls through to return false, which
			// makes Bukkit show the command's usage text.
			if(p != null && p.hasPermission("winit.play")) {
			if(lastDraw.containsKey(p.getName())) {
				// elapsed time since the last draw, in hours
				long diff =  (System.currentTimeMillis() - lastDraw.get(p.getName())) / 1000 /3600;
				Cooldown = getConfig().getInt("Config.Cooldown");
				
				// With a cooldown of 3 and diff of 1 the player is told to wait 2 more hours; a
				// first-time player has no entry and skips this check.
				if(diff < Cooldown) {
					p.sendMessage(ChatColor.RED + "Bitte warte " + (Cooldown - diff)+ " Stunde/n um wieder ein Los zu ziehen!");
					return true;
				}
			}
			if(los == 1) {
				p.sendMessage("§a########################################");
		    	p.sendMessage("§a####                    §2§lWinIt                 §a####");
		    	p.sendMessage("§a########################################");
		    	p.sendMessage(" ");
		    	p.sendMessage("             §2 Dein Gewonnener Preis:            ");
		    	p.sendMessage("   §6*§k*§6* §eDu hast ein Essenspack gewonnen! §6*§k*§6*");
		    	p.getInventory().addItem(new ItemStack(366, 5));
		    	p.getInventory().addItem(new ItemStack(322, 5));
		    	p.getInventory().addItem(new ItemStack(297, 10));
		    	p.getInventory().addItem(new ItemStack(350, 10));
		    	p.getInventory().addItem(new ItemStack(364, 1));
		    	p.sendMessage(" ");
	    		p.sendMessage(" ");
			}
			else if(los == 2) {
				p.sendMessage("§a########################################");
		    	p.sendMessage("§a####                    §2§lWinIt                 §a####");
		    	p.sendMessage("§a########################################");
		    	p.sendMessage(" ");
	    		p.sendMessage("             §2 Dein Gewonnener Preis:            ");
	    		p.sendMessage("       §cDas war leider nichts! §lEine Niete");
	    		p.sendMessage("");
	    		p.sendMessage("");
			}
			else if(los == 3) {
				p.sendMessage("§c*§4§k*§c* §c§lDu hast einen Blitzschlag & Feuer gewonnen! *§4§k*§c*");
    			// 200 ticks at 20 ticks per second sets the player burning for 10 seconds.
    			p.setFireTicks(200);
    			World world = p.getWorld();
    			Location location = p.getLocation();
    			// strikeLightningEffect shows lightning without dealing its damage; the harm comes
    			// from the fire ticks above.
    			world.strikeLightningEffect(location);
			}
			else if(los == 4) {
				p.sendMessage("§a########################################");
		    	p.sendMessage("§a####                    §2§lWinIt                 §a####");
		    	p.sendMessage("§a########################################");
	    		p.sendMessage("");
	    		p.sendMessage("             §2 Dein Gewonnener Preis:            ");
	    		p.sendMessage("   §e*§k*§e* §6Du hast ein Entdeckerpack gewonnen! §e*§k*§e*");
	    		p.getInventory().addItem(new ItemStack(306, 1));
	    		p.getInventory().addItem(new ItemStack(307, 1));
	    		p.getInventory().addItem(new ItemStack(308, 1));
	    		p.getInventory().addItem(new ItemStack(347, 1));
	    		p.getInventory().addItem(new ItemStack (267, 1));
	    		p.sendMessage("");
	    		p.sendMessage("");
			}
			else if(los == 5) {
				p.sendMessage("§a########################################");
		    	p.sendMessage("§a####                    §2§lWinIt                 §a####");
		    	p.sendMessage("§a########################################");
	    		p.sendMessage("");
	    		p.sendMessage("             §2 Dein Gewonnener Preis:            ");
	    		p.sendMessage("§6*§k*§6* §eDu hast 5 Minuten Speed & Jump Effekt gewonnen! §6*§k*§6*");
	    		// 5900 ticks is 295 seconds, just under the five minutes announced; amplifier 3
	    		// means effect level 4.
	    		p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 5900, 3));
	    		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 5900, 3));
	    		p.sendMessage("");
	    		p.sendMessage("");
			}
			else if(los == 6) {
				p.sendMessage("§a########################################");
		    	p.sendMessage("§a####                    §2§lWinIt                 §a####");
		    	p.sendMessage("§a########################################");
		    	p.sendMessage(" ");
		    	p.sendMessage("             §2 Dein Gewonnener Preis:            ");
		    	p.sendMessage("        §cUnnützes Zeug! Viel Spass damit!");
		    	p.getInventory().addItem(new ItemStack(374, 5));
		    	p.getInventory().addItem(new ItemStack(340, 5));
		    	p.getInventory().addItem(new ItemStack(31, 10));
		    	p.getInventory().addItem(new ItemStack(387, 3));
		    	p.getInventory().addItem(new ItemStack(401, 10));
		    	p.sendMessage("");
	    		p.sendMessage("");
			}
			else if(los == 7) {
				p.sendMessage("§a########################################");
		    	p.sendMessage("§a####                    §2§lWinIt                 §a####");
		    	p.sendMessage("§a########################################");
		    	p.sendMessage(" ");
		    	p.sendMessage("             §2 Dein Gewonnener Preis:            ");
		    	p.sendMessage("                  §aEinwenig EXP!");
		    	p.giveExp(500);
		    	p.sendMessage("");
	    		p.sendMessage("");
			}
			else if(los == 8) {
				p.sendMessage("§a########################################");
		    	p.sendMessage("§a####                    §2§lWinIt                 §a####");
		    	p.sendMessage("§a########################################");
		    	p.sendMessage(" ");
		    	p.sendMessage("             §2 Dein Gewonnener Preis:            ");
		    	p.sendMessage("               §a*§2§k*§a*    §a§lHAUPTGEWINN!    §a*§2§k*§a*  ");
		    	p.sendMessage("     §a§lEin Eisenschwert! Mit Enchantments!");
		    	ItemStack Hauptgewinn = new ItemStack(Material.IRON_SWORD, 1);
		    	// addUnsafeEnchantment skips the normal level and item checks when applying these
		    	// enchantments.
		    	Hauptgewinn.addUnsafeEnchantment(Enchantment.KNOCKBACK, 3);
		    	Hauptgewinn.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1);
		    	Hauptgewinn.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		    	p.getInventory().addItem(Hauptgewinn);
		    	p.sendMessage("");
	    		p.sendMessage("");
			}
			// Runs after every accepted draw whatever the outcome, including los values without a
			// branch, so each one starts a new cooldown.
			lastDraw.put(p.getName() , System.currentTimeMillis());
			return true;
			}
			return false;
		}
		return false;
	 }
}
