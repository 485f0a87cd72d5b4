/*
 * Turns placing a sponge block into a WorldGuard claim. The claim is a square region reaching the
 * configured radius out from the sponge in x and z, from height 0 to 255, named after the placing
 * player and owned by them. Main registers this listener and passes itself in, so the radius comes
 * from its config on every placement. A player gets one region per world under their name; a
 * second sponge only brings a message, and the block is placed either way because the event is
 * never cancelled.
 */
package com.dalvefen.claims;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.Plugin;

public class ClaimEvents implements Listener {
	public Main plugin;

	public ClaimEvents(final Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (e.getBlockPlaced().getType() == Material.SPONGE) {
			if (!p.hasPermission("claimit.create")) {
				p.sendMessage(ChatColor.RED
						+ "You do not have permissions to create a claim.");

			} else if (p.hasPermission("claimit.create")) {

				// Read fresh on each placement; a missing key gives 0, which makes the claim a
				// one-block column.
				int radius = plugin.getConfig().getInt("radius");

				// With radius 5 and the sponge at x 10, z -3, the corners come out as (15, 0, 2)
				// and (5, 255, -8), two opposite corners of an 11 by 11 square centred on the
				// sponge.
				int x1 = (e.getBlock().getX()) + radius;
				int z1 = (e.getBlock().getZ()) + radius;
				int x2 = (e.getBlock().getX()) - radius;
				int z2 = (e.getBlock().getZ()) - radius;
				World world = e.getBlock().getWorld();

				BlockVector bottom = new BlockVector(x1, 0, z1);
				BlockVector top = new BlockVector(x2, 255, z2);
				String name = e.getPlayer().getName();
				RegionContainer container = getWorldGuard()
						.getRegionContainer();
				RegionManager regions = container.get(world);

				// The region id is the player name, so this check limits each player to one claim
				// per world; the remove and add-member commands look the claim up by the same
				// name.
				if (regions.hasRegion(name)) {

					p.sendMessage(ChatColor.RED
							+ "You already have a region, sorry.");
				} else if (!regions.hasRegion(name)) {

					ProtectedCuboidRegion region = new ProtectedCuboidRegion(
							name, bottom, top);
					// The owner is stored by UUID, while AddMemberCommand adds members by name.
					region.getOwners().addPlayer(e.getPlayer().getUniqueId());
					regions.addRegion(region);
					p.sendMessage(ChatColor.DARK_GREEN + "["
							+ ChatColor.DARK_PURPLE + "ClaimIt"
							+ ChatColor.DARK_GREEN + "]"
							+ ChatColor.LIGHT_PURPLE + " Claim created.");
				}
			}
		}

	}

	/**
	 * Returns null unless WorldGuard is loaded as a WorldGuardPlugin. Callers use the result at
	 * once, so WorldGuard must be present.
	 */
	private WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager()
				.getPlugin("WorldGuard");
		if (plugin != null && plugin instanceof WorldGuardPlugin) {
			return (WorldGuardPlugin) plugin;
		}

		return null;
	}
}
