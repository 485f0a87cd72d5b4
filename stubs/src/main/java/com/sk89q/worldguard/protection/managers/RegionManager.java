/*
 * Replacement of WorldGuard's RegionManager: one world's regions by id.
 */
package com.sk89q.worldguard.protection.managers;

import java.util.LinkedHashMap;
import java.util.Map;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	public Map<String, ProtectedRegion> getRegions() {
		return regions;
	}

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
}
