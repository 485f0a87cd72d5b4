/*
 * Deletes the sender's claim, the region whose id is the player's name, from the region manager of
 * the world the player is in; claims in other worlds are left alone.
 */
package com.dalvefen.claims;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RemoveClaimCommand implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String command,
			String[] args) {
		// Only players can run this.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("klaimit.remove")) {
			p.sendMessage(ChatColor.RED
					+ "You do not have perm to remove your claim. Contact an admin if you think this is a mistake.");
		} else if (p.hasPermission("klaimit.remove")) {
			World world = p.getLocation().getWorld();
			RegionContainer container = getWorldGuard().getRegionContainer();
			RegionManager regions = container.get(world);
			String id = p.getName();
			// The player's position within the world does not matter; a player holding the node,
			// standing anywhere in that world, removes their claim.
			if (!regions.hasRegion(id)) {
				p.sendMessage(ChatColor.RED + "You do not have a claim in this world.");
				return true;
			}
			// Afterwards hasRegion(name) is false in this world, so the player can claim again by
			// placing a sponge.
			regions.removeRegion(id);
			p.sendMessage(ChatColor.DARK_GREEN + "[" + ChatColor.DARK_PURPLE
					+ "KlaimIt" + ChatColor.DARK_GREEN + "] "
					+ ChatColor.LIGHT_PURPLE + "Claim removed.");
		}
		return true;
	}

	/**
	 * Gives null without WorldGuard; onCommand calls getRegionContainer on the result with no
	 * check.
	 */
	private WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager()
				.getPlugin("WorldGuard");

		// WorldGuard may not be loaded
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}

		return (WorldGuardPlugin) plugin;
	}
}
