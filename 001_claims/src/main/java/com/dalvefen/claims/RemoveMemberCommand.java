/*
 * Handles a player command that removes a named player from the members of the sender's own
 * WorldGuard region in the world where the sender stands. Console senders are refused, and the
 * region is looked up by the sender's name. getWorldGuard finds the WorldGuard plugin through the
 * server's plugin manager so that its region container can be used.
 */
package com.dalvefen.claims;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RemoveMemberCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		// With no argument, only an error message is sent.
		if (args.length == 0) {
			p.sendMessage(ChatColor.RED + "You must provide an online player.");
		}else if (args.length > 0){
			// Removal is gated by the klaimit.removemember node.
			if(!p.hasPermission("klaimit.removemember")){
				p.sendMessage(ChatColor.RED + "You do not have permissions to remove a member.");
			}else if(p.hasPermission("klaimit.removemember")){
				World world = p.getLocation().getWorld();
				RegionContainer container = getWorldGuard().getRegionContainer();
				// Regions are stored per world, so a claim made in another world is not found
				// here.
				RegionManager regions = container.get(world);
				// Each player's claim region is named after the player
				String id = p.getName();
				ProtectedRegion region = regions.getRegion(id);
				if (region == null) {
					p.sendMessage(ChatColor.RED + "You do not have a claim in this world.");
					return true;
				}
				DefaultDomain members = region.getMembers();
				// Only the first argument is used, and it is passed exactly as typed; any further
				// arguments are ignored.
				members.removePlayer(args[0]);
				p.sendMessage(ChatColor.DARK_GREEN + "[" + ChatColor.DARK_PURPLE + "KlaimIt" + ChatColor.DARK_GREEN + "] " + ChatColor.LIGHT_PURPLE + args[0] + " has been removed from your claim.");
			}
		}
		// Returning true tells Bukkit the command was handled, so it does not show the usage text.
		return true;
	}
	
	/**
	 * Returns null unless the plugin registered as WorldGuard is a WorldGuardPlugin.
	 */
	private WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
	 
		// WorldGuard may not be loaded
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}
	 
		return (WorldGuardPlugin) plugin;
	}

}
