/*
 * Sends a permitted player a list of flag names, each colored by a boolean read from the plugin
 * config. Every value is read from plugin.getConfig() on each call, so the list reflects the
 * configuration held at that moment. The names follow a separator line and a heading, one chat
 * line per flag, in the fixed order of the blocks below.
 */
package com.dalvefen.claims;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlagsCommand implements CommandExecutor {

	/**
	 * Supplies every flag value through its configuration; set once by the constructor.
	 */
	public Main plugin;

	public FlagsCommand(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Always returns true, so Bukkit never prints the command's usage text, whatever branch runs.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String command, String[] args) {
		// Only players can run this.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		// The node checked here is klaimit.listflags, separate from the create, remove and member
		// nodes used by the other commands.
		if (!p.hasPermission("klaimit.listflags")) {
			p.sendMessage(ChatColor.RED
					+ "You do not have permission to list flags, sorry.");
		} else if (p.hasPermission("klaimit.listflags")) {
			// The empty string makes the first + a String concatenation, since two ChatColor
			// values cannot be added directly; the result is a bold, purple, struck-through row of
			// dashes.
			p.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD
					+ ChatColor.STRIKETHROUGH
					+ "---------------------------------------------");
			// Plain heading with no color code. Each of the 34 flag blocks below sends exactly one
			// line, so the command sends 36 lines in all, counting this heading and the rule
			// above.
			p.sendMessage("Enabled flags list:");
			ChatColor R = ChatColor.RED;
			ChatColor G = ChatColor.GREEN;
			// getBoolean gives false for a key that is absent and has no default, so a missing key
			// prints its flag in green.
			boolean interact = plugin.getConfig().getBoolean("interact");
			boolean blockPlace = plugin.getConfig().getBoolean("block-place");
			boolean blockBreak = plugin.getConfig().getBoolean("block-break");
			boolean use = plugin.getConfig().getBoolean("use");
			boolean damageAnimals = plugin.getConfig().getBoolean(
					"damage-animals");
			boolean chestAccess = plugin.getConfig().getBoolean("chest-access");
			boolean ride = plugin.getConfig().getBoolean("ride");
			boolean pvp = plugin.getConfig().getBoolean("pvp");
			boolean sleep = plugin.getConfig().getBoolean("sleep");
			boolean tnt = plugin.getConfig().getBoolean("tnt");
			boolean lighter = plugin.getConfig().getBoolean("lighter");
			boolean vehiclePlace = plugin.getConfig().getBoolean(
					"vehicle-place");
			boolean vehicleDestroy = plugin.getConfig().getBoolean(
					"vehicle-destroy");
			// The key is read as creeper-exploision, while the printed label is creeper-explosion;
			// a config file must use the key spelling written here.
			boolean creeperExplosion = plugin.getConfig().getBoolean(
					"creeper-exploision");
			// Read from enderDragon-block-damage but printed as ender-dragon-block-damage.
			boolean enderDragonBlockDamage = plugin.getConfig().getBoolean(
					"enderDragon-block-damage");
			boolean ghastFireball = plugin.getConfig()
					.getBoolean("ghast-fireball");
			boolean otherExplosion = plugin.getConfig().getBoolean(
					"other-explosion");
			boolean fireSpread = plugin.getConfig().getBoolean("fire-spread");
			// Read from enderman-greif but printed as enderman-grief.
			boolean endermanGreif = plugin.getConfig().getBoolean(
					"enderman-greif");
			boolean mobDamage = plugin.getConfig().getBoolean("mob-damage");
			boolean mobSpawning = plugin.getConfig().getBoolean("mob-spawning");
			boolean denySpawn = plugin.getConfig().getBoolean("deny-spawn");
			// Read from entity-painting-destroy but printed as entity-painting-destory.
			boolean entityPaintingDestroy = plugin.getConfig().getBoolean(
					"entity-painting-destroy");
			// Read from entitiy-item-frame-destroy but printed as entity-item-frame-destory.
			boolean entityItemFrameDestory = plugin.getConfig().getBoolean(
					"entitiy-item-frame-destroy");
			boolean lavaFire = plugin.getConfig().getBoolean("lava-fire");
			boolean lightning = plugin.getConfig().getBoolean("lightning");
			boolean waterFlow = plugin.getConfig().getBoolean("water-flow");
			boolean lavaFlow = plugin.getConfig().getBoolean("lava-flow");
			boolean snowFall = plugin.getConfig().getBoolean("snow-fall");
			boolean snowMelt = plugin.getConfig().getBoolean("snow-melt");
			boolean iceForm = plugin.getConfig().getBoolean("ice-form");
			boolean iceMelt = plugin.getConfig().getBoolean("ice-melt");
			boolean mushroomGrowth = plugin.getConfig().getBoolean(
					"mushroom-growth");
			boolean leafDecay = plugin.getConfig().getBoolean("leaf-decay");
			boolean grassGrowth = plugin.getConfig().getBoolean("grass-growth");
			boolean myceliumSpread = plugin.getConfig().getBoolean(
					"mycelium-spread");
			boolean vineGrowth = plugin.getConfig().getBoolean("vine-growth");
			boolean soilDry = plugin.getConfig().getBoolean("soilDry");
			boolean itemPickup = plugin.getConfig().getBoolean("item-pickup");
			boolean itemDrop = plugin.getConfig().getBoolean("item-drop");
			boolean expDrops = plugin.getConfig().getBoolean("exp-drops");
			boolean denyMessage = plugin.getConfig().getBoolean("deny-message");
			boolean entry = plugin.getConfig().getBoolean("entry");
			boolean exit = plugin.getConfig().getBoolean("exit");
			boolean greeting = plugin.getConfig().getBoolean("greeting");
			boolean enderPearl = plugin.getConfig().getBoolean("enderpearl");
			boolean invincible = plugin.getConfig().getBoolean("invincible");
			boolean timeLock = plugin.getConfig().getBoolean("time-lock");
			boolean weatherLock = plugin.getConfig().getBoolean("weather-lock");
			// heal-delay and heal-amount are read as booleans like every other key, so a number
			// stored under them reads as false.
			boolean healDelay = plugin.getConfig().getBoolean("heal-delay");
			boolean healAmount = plugin.getConfig().getBoolean("heal-amount");
			boolean teleport = plugin.getConfig().getBoolean("teleport");
			boolean pistons = plugin.getConfig().getBoolean("pistons");
			boolean sendChat = plugin.getConfig().getBoolean("send-chat");
			boolean recieveChat = plugin.getConfig().getBoolean("recieve-chat");
			
			// Each flag prints red when its config value is true and green when it is false.
			if (interact != false) {
				p.sendMessage(R + "Interact");
			} else if (interact = true) {
				if (true != false) {
					p.sendMessage(G + "Interact");
				}
			}

			if (blockPlace != false) {
				p.sendMessage(R + "block-place");
			} else if (blockPlace = true) {
				if (true != false) {
					p.sendMessage(G + "block-place");
				}
			}

			if (blockBreak != false) {
				p.sendMessage(R + "block-break");
			} else if (blockPlace = true) {
				if (true != false) {
					p.sendMessage(G + "block-break");
				}
			}

			if (use != false) {
				p.sendMessage(R + "use");
			} else if (blockPlace = true) {
				if (true != false) {
					p.sendMessage(G + "use");
				}
			}

			if (damageAnimals != false) {
				p.sendMessage(R + "damage-animals");
			} else if (blockPlace = true) {
				if (true != false) {
					p.sendMessage(G + "damage-animals");
				}
			}

			if (chestAccess != false) {
				p.sendMessage(R + "chest-access");
			} else if (chestAccess = true) {
				if (true != false) {
					p.sendMessage(G + "chest-access");
				}
			}

			if (ride != false) {
				p.sendMessage(R + "ride");
			} else if (ride = true) {
				if (true != false) {
					p.sendMessage(G + "ride");
				}
			}

			if (pvp != false) {
				p.sendMessage(R + "pvp");
			} else if (pvp = true) {
				if (true != false) {
					p.sendMessage(G + "pvp");
				}
			}

			if (sleep != false) {
				p.sendMessage(R + "sleep");
			} else if (sleep = true) {
				if (true != false) {
					p.sendMessage(G + "sleep");
				}
			}

			if (tnt != false) {
				p.sendMessage(R + "tnt");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "tnt");
				}
			}

			// vehicle-place and vehicle-destroy print before lighter, even though they are read
			// after it; output order follows these blocks, not the reads.
			if (vehiclePlace != false) {
				p.sendMessage(R + "vehicle-place");
			} else if (blockPlace = true) {
				if (true != false) {
					p.sendMessage(G + "vehicle-place");
				}
			}

			if (vehicleDestroy != false) {
				p.sendMessage(R + "vehicle-destroy");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "vehicle-destroy");
				}
			}

			if (lighter != false) {
				p.sendMessage(R + "lighter");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "lighter");
				}
			}

			if (creeperExplosion != false) {
				p.sendMessage(R + "creeper-explosion");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "creeper-explosion");
				}
			}

			if (enderDragonBlockDamage != false) {
				p.sendMessage(R + "ender-dragon-block-damage");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "ender-dragon-block-damage");
				}
			}

			if (ghastFireball != false) {
				p.sendMessage(R + "ghast-fireball");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "ghast-fireball");
				}
			}

			if (otherExplosion != false) {
				p.sendMessage(R + "other-explosion");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "other-explosion");
				}
			}

			if (fireSpread != false) {
				p.sendMessage(R + "fire-spread");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "fire-spread");
				}
			}

			if (endermanGreif != false) {
				p.sendMessage(R + "enderman-grief");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "enderman-grief");
				}
			}

			if (mobDamage != false) {
				p.sendMessage(R + "mob-damage");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "mob-damage");
				}
			}

			if (mobSpawning != false) {
				p.sendMessage(R + "mob-spawning");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "mob-spawning");
				}
			}

			if (entityPaintingDestroy != false) {
				p.sendMessage(R + "entity-painting-destory");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "entity-painting-destory");
				}
			}

			if (entityItemFrameDestory != false) {
				p.sendMessage(R + "entity-item-frame-destory");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "entity-item-frame-destory");
				}
			}

			if (lavaFire != false) {
				p.sendMessage(R + "lava-fire");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "lava-fire");
				}
			}

			if (lightning != false) {
				p.sendMessage(R + "lightning");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "lightning");
				}
			}

			if (waterFlow != false) {
				p.sendMessage(R + "water-flow");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "water-flow");
				}
			}

			if (lavaFlow != false) {
				p.sendMessage(R + "lava-flow");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "lava-flow");
				}
			}

			if (snowFall != false) {
				p.sendMessage(R + "snow-fall");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "snow-fall");
				}
			}

			if (snowMelt != false) {
				p.sendMessage(R + "snow-melt");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "snow-melt");
				}
			}

			if (mushroomGrowth != false) {
				p.sendMessage(R + "mushroom-growth");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "mushroom-growth");
				}
			}

			if (leafDecay != false) {
				p.sendMessage(R + "leaf-decay");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "leaf-decay");
				}
			}

			if (grassGrowth != false) {
				p.sendMessage(R + "grass-growth");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "grass-growth");
				}
			}

			if (myceliumSpread != false) {
				p.sendMessage(R + "mycelium-spread");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "mycelium-spread");
				}
			}

			if (vineGrowth != false) {
				p.sendMessage(R + "vine-growth");
			} else if (tnt = true) {
				if (true != false) {
					p.sendMessage(G + "vine-growth");
				}
			}
		}
		return true;
	}
}
