/*
 * Replacement of WorldGuard's RegionQuery: finds the regions that hold a location's block.
 */
package com.sk89q.worldguard.bukkit;

import java.util.HashSet;
import java.util.Set;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Location;

public class RegionQuery {
	private final RegionContainer container;

	RegionQuery(RegionContainer container) {
		this.container = container;
	}

	public ApplicableRegionSet getApplicableRegions(Location location) {
		// A HashSet gives no order, whereas WorldGuard orders applicable regions by priority.
		Set<ProtectedRegion> found = new HashSet<>();
		for (ProtectedRegion region : container.get(location.getWorld()).getRegions().values()) {
			if (region.contains(location.getBlockX(), location.getBlockY(), location.getBlockZ())) {
				found.add(region);
			}
		}
		return new ApplicableRegionSet(found);
	}
}
