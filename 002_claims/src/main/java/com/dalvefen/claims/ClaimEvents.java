/*
 * Creates a land claim when a permitted player places a sponge block. A WorldGuard cuboid region
 * centered on that block is added to the block's world, owned by the player and named after them.
 * The WorldGuard plugin is looked up again on every placement.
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

public class ClaimEvents implements Listener{


	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		// Other block types pass through untouched. The event is not cancelled, so the sponge
		// stays placed whether or not a claim is made.
		if (e.getBlockPlaced().getType() == Material.SPONGE) {
			if (!(p.hasPermission("timeclaims.create"))) {
				p.sendMessage(ChatColor.RED + "You do not have permissions to create a claim.");
			} else if (p.hasPermission("timeclaims.create")) {

				// Corners lie 10 blocks to each side: a sponge at x=100, z=-5 gives x 90 to 110
				// and z -15 to 5, over heights 0 to 255.
				int x1 = e.getBlock().getX() + 10;
				int z1 = e.getBlock().getZ() + 10;
				int x2 = e.getBlock().getX() - 10;
				int z2 = e.getBlock().getZ() - 10;
				World world = e.getBlock().getWorld();

				BlockVector bottom = new BlockVector(x1, 0, z1);
				BlockVector top = new BlockVector(x2, 255, z2);

				String name = e.getPlayer().getName();

				RegionContainer container = getWorldGuard().getRegionContainer();
				RegionManager regions = container.get(world);

				// The player's name is the region ID, so each name holds one claim per world.
				if (regions.hasRegion(name)) {
					
					p.sendMessage(ChatColor.RED + "You already have a region, sorry.");

				} else if (!(regions.hasRegion(name))) {
					ProtectedCuboidRegion region = new ProtectedCuboidRegion(name, bottom, top);
					region.getOwners().addPlayer(e.getPlayer().getUniqueId());
					regions.addRegion(region);
					
					p.sendMessage(ChatColor.DARK_GREEN + "[" + ChatColor.DARK_PURPLE + "TimeClaims" + ChatColor.DARK_GREEN + "]" + ChatColor.LIGHT_PURPLE + " Claim created.");
					
				}
			}
		}

	}
	
	/**
	 * Null when no plugin named WorldGuard is loaded or that plugin is not a WorldGuardPlugin.
	 */
	private WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		if (plugin != null && (plugin) instanceof WorldGuardPlugin ) {
			return (WorldGuardPlugin) plugin;
		} else {
			return null;
		}
	}


}
