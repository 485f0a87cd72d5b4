/*
 * Turns a sponge placed by a player holding klaimit.create into a WorldGuard claim: a square
 * column around the sponge, with a half-width of radius from config, named after the player and
 * owned by the player's UUID. The claim is refused when a region covers any probe point or
 * overlaps the square, or when the player already has a claim in that world. The event is never
 * cancelled, so the sponge stays placed in every outcome.
 */
package com.dalvefen.claims;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.RegionQuery;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.Plugin;

public class ClaimEvents implements Listener {

	public Main plugin;
	public ClaimEvents(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (e.getBlockPlaced().getType() == Material.SPONGE) {
			if (!p.hasPermission("klaimit.create")) {
				p.sendMessage(ChatColor.RED
						+ "You do not have permissions to create a claim.");
			} else if (p.hasPermission("klaimit.create")) {
				// Read on every placement, so a config change applies to the next claim; a missing
				// key with no default reads as 0 and gives a one-block-wide column. Example: a
				// sponge at x=100, z=50 with radius 10 gives x1=110, z1=60, x2=90, z2=40, a 21 by
				// 21 square.
				int radius = plugin.getConfig().getInt("radius");
				int x1 = e.getBlock().getX() + radius;
				int z1 = e.getBlock().getZ() + radius;
				int x2 = e.getBlock().getX() - radius;
				int z2 = e.getBlock().getZ() - radius;
				World world = e.getBlock().getWorld();
				// bottom and top are opposite corners. The region covers every y from 0 to 255.
				BlockVector bottom = new BlockVector(x1, 0, z1);
				BlockVector top = new BlockVector(x2, 255, z2);
				String name = e.getPlayer().getName();
				RegionContainer container = getWorldGuard().getRegionContainer();
				RegionManager regions = container.get(world);
				Location loc = new Location(world, x1, 0, z1);
				Location loc1 = new Location(world, x2, 0, z2);
				// Both loc2 and loc3 land on the sponge's own column at y=0: with the numbers
				// above, x1 - radius and x2 + radius are both 100, and the z values are both 50.
				Location loc2 = new Location(world, x1 - radius, 0, z1
						- radius);
				Location loc3 = new Location(world, x2 + radius, 0, z2
						+ radius);
				// Each probe tests a single point at y=0, so a region that does not reach y=0 is
				// caught only by the overlap test on the full square.
				RegionQuery query = container.createQuery();
				ApplicableRegionSet set = query.getApplicableRegions(loc);
				ApplicableRegionSet set1 = query.getApplicableRegions(loc1);
				ApplicableRegionSet set2 = query.getApplicableRegions(loc2);
				ApplicableRegionSet set3 = query.getApplicableRegions(loc3);
				int size = set.getRegions().size();
				int size1 = set1.getRegions().size();
				int size2 = set2.getRegions().size();
				int size3 = set3.getRegions().size();
				// Every region that shares a block with the new square, wherever it lies.
				int overlaps = regions.getApplicableRegions(
						new ProtectedCuboidRegion(name, bottom, top)).getRegions().size();

				// A claim is made only when no region overlaps the square, probe points included.
				if (size <= 0 && size1 <= 0 && size2 <= 0 && size3 <= 0 && overlaps <= 0) {
					if (size == 0 || size1 == 0 || size2 == 0 || size3 == 0) {
						// Reached only when nothing overlaps, so a player whose new square would
						// touch their own claim gets Cannot create claim instead of this message.
						if (regions.hasRegion(name)) {
							p.sendMessage(ChatColor.DARK_GREEN + "["
									+ ChatColor.DARK_PURPLE + "KlaimIt"
									+ ChatColor.DARK_GREEN + "] "
									+ ChatColor.LIGHT_PURPLE
									+ "You already have a claim, sorry.");
						} else if (!regions.hasRegion(name)) {
							ProtectedCuboidRegion region = new ProtectedCuboidRegion(
									name, bottom, top);
							region.getOwners().addPlayer(
									e.getPlayer().getUniqueId());
							regions.addRegion(region);
							p.sendMessage(ChatColor.DARK_GREEN + "["
									+ ChatColor.DARK_PURPLE + "KlaimIt"
									+ ChatColor.DARK_GREEN + "]"
									+ ChatColor.LIGHT_PURPLE + " Claim created.");
						}
					}
				} else {
					p.sendMessage(ChatColor.DARK_GREEN + "["
							+ ChatColor.DARK_PURPLE + "KlaimIt"
							+ ChatColor.DARK_GREEN + "] " + ChatColor.RED
							+ "Cannot create claim.");
				}
			}
		}
	}

	/**
	 * Gives null when WorldGuard is absent or not a WorldGuardPlugin; onBlockPlace uses the result
	 * without a check.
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
