/*
 * Handles the claimit command, claiming land around the player's current position rather than
 * around a placed block. A player with the claimit.claim permission gets a WorldGuard cuboid
 * region in their current world, named after them and owned by them. Every path returns true, so
 * Bukkit never prints the command's usage text.
 */
package com.dalvefen.claims;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ClaimItCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		// Console and other non-player senders have no location, so they are turned away before
		// the cast.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("claimit.claim")) {
			p.sendMessage(ChatColor.RED + "Sorry, but you can't use ClaimIt.");
		} else if (p.hasPermission("claimit.claim")) {

			// Uses the block the player stands in: at x=-3, z=40 the claim spans x -13 to 7 and z
			// 30 to 50, over heights 0 to 255.
			int x1 = p.getLocation().getBlockX() + 10;
			int z1 = p.getLocation().getBlockZ() + 10;
			int x2 = p.getLocation().getBlockX() - 10;
			int z2 = p.getLocation().getBlockZ() - 10;
			World world = p.getLocation().getWorld();

			BlockVector bottom = new BlockVector(x1, 0, z1);
			BlockVector top = new BlockVector(x2, 255, z2);

			String name = p.getName();

			RegionContainer container = getWorldGuard().getRegionContainer();
			RegionManager regions = container.get(world);

			// There is only one claim per player name per world, since the name is the region ID.
			if (regions.hasRegion(name)) {

				p.sendMessage(ChatColor.RED + "You already have a region, sorry.");

			} else if (!(regions.hasRegion(name))) {
				ProtectedCuboidRegion region = new ProtectedCuboidRegion(name, bottom, top);
				region.getOwners().addPlayer(p.getUniqueId());
				regions.addRegion(region);

				p.sendMessage(ChatColor.DARK_GREEN + "[" + ChatColor.DARK_PURPLE + "TimeClaims" + ChatColor.DARK_GREEN + "]" + ChatColor.LIGHT_PURPLE + " Claim created.");

			}
		}
		return true;
	}

	private WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		if (plugin != null && (plugin) instanceof WorldGuardPlugin ) {
			return (WorldGuardPlugin) plugin;
		} else {
			return null;
		}
	}

}
