/*
 * Adds a name to the member list of the sender's own WorldGuard claim. The claim is looked up in
 * the world the player stands in, under a region id equal to the player's name, which is the id
 * block placement gives a new claim.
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

public class AddMemberCommand implements CommandExecutor {

	/**
	 * Suppresses the warning for the name-based DefaultDomain.addPlayer(String) call below.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String command,
			String[] args) {
		// Only players can run this.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		// Only args[0] is used and any extra arguments are ignored; the name is added as typed,
		// with no lookup of a player.
		if (args.length == 0) {
			p.sendMessage(ChatColor.RED + "You must provide an online player.");
		} else if (args.length > 0) {
			if (!p.hasPermission("klaimit.addmember")) {
				p.sendMessage(ChatColor.RED
						+ "You do not have permissions to add a member.");
			} else if (p.hasPermission("klaimit.addmember")) {
				World world = p.getLocation().getWorld();
				RegionContainer container = getWorldGuard().getRegionContainer();
				RegionManager regions = container.get(world);
				String id = p.getName();
				ProtectedRegion region = regions.getRegion(id);
				// A player with no claim in this world stops here, including one whose claim lies
				// in another world.
				if (region == null) {
					p.sendMessage(ChatColor.RED + "You do not have a claim in this world.");
					return true;
				}
				DefaultDomain members = region.getMembers();
				members.addPlayer(args[0]);
				p.sendMessage(ChatColor.DARK_GREEN + "["
						+ ChatColor.DARK_PURPLE + "KlaimIt" + ChatColor.DARK_GREEN
						+ "] " + ChatColor.LIGHT_PURPLE + args[0]
						+ " has been added to your claim.");
			}
		}
		return true;
	}

	/**
	 * Gives null when no WorldGuard plugin is loaded or it is of another type; onCommand
	 * dereferences the result at once, so WorldGuard must be present for the command to run.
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
