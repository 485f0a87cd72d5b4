/*
 * Replacement of WorldGuard's RegionManager: one world's regions by id.
 */
package com.sk89q.worldguard.protection.managers;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	public Map<String, ProtectedRegion> getRegions() {
		return regions;
	}

	/**
	 * Ids are matched exactly here; WorldGuard matches region ids regardless of case.
	 */
	public boolean hasRegion(String id) {
		return regions.containsKey(id);
	}

	public ProtectedRegion getRegion(String id) {
		return regions.get(id);
	}

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId(), region);
	}

	public void removeRegion(String id) {
		regions.remove(id);
	}

	/** The regions that share at least one block with checkRegion. */
	public ApplicableRegionSet getApplicableRegions(ProtectedRegion checkRegion) {
		BlockVector min = checkRegion.getMinimumPoint();
		BlockVector max = checkRegion.getMaximumPoint();
		Set<ProtectedRegion> found = new HashSet<>();
		for (ProtectedRegion region : regions.values()) {
			BlockVector from = region.getMinimumPoint();
			BlockVector to = region.getMaximumPoint();
			if (from.getBlockX() <= max.getBlockX() && min.getBlockX() <= to.getBlockX()
					&& from.getBlockY() <= max.getBlockY() && min.getBlockY() <= to.getBlockY()
					&& from.getBlockZ() <= max.getBlockZ() && min.getBlockZ() <= to.getBlockZ()) {
				found.add(region);
			}
		}
		return new ApplicableRegionSet(found);
	}
}
