package com.dalvefen.claims;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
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

//
//When a player places a sponge block a claim is placed
//  this is done by creating a region with the exact name of the player
//  players have owner of the claim by default
//
//The remove claim function works by removing the region based off of the player name when ran.
//
//This command adds the given online player as a member of the sender's claim.
//
public class AddMemberCommand implements CommandExecutor {

	/**
	 * Runs only for a player sender. args[0] must name a player who is online.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String command, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if (args.length == 0) {
			p.sendMessage(ChatColor.RED
					+ "You must provide an online player.");
			return true;
		}
		if (!p.hasPermission("claimit.addmember")) {
			p.sendMessage(ChatColor.RED
					+ "You do not have permissions to add a member.");
		} else if (p.hasPermission("claimit.addmember")) {

			// Bukkit.getPlayer only finds online players, so an offline name ends here with the
			// same message as a missing argument.
			Player member = Bukkit.getPlayer(args[0]);
			if (member == null) {
				p.sendMessage(ChatColor.RED
						+ "You must provide an online player.");
				return true;
			}
			World world = p.getLocation().getWorld();
			RegionContainer container = getWorldGuard().getRegionContainer();
			RegionManager regions = container.get(world);
			// The claim id is the sender's exact name, the same id ClaimEvents gives the region.
			// It is looked up only in the world the sender is standing in.
			String id = p.getName();
			ProtectedRegion region = regions.getRegion(id);
			if (region == null) {
				p.sendMessage(ChatColor.RED
						+ "You do not have a claim in this world.");
				return true;
			}
			region.getMembers().addPlayer(member.getName());
			p.sendMessage(ChatColor.DARK_GREEN + "["
					+ ChatColor.DARK_PURPLE + "ClaimIt"
					+ ChatColor.DARK_GREEN + "] " + ChatColor.LIGHT_PURPLE
					+ member.getName() + " has been added to your claim.");

		}

		return true;
	}

	private WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager()
				.getPlugin("WorldGuard");
		if (plugin != null && plugin instanceof WorldGuardPlugin) {
			return (WorldGuardPlugin) plugin;
		}

		return null;
	}
}
