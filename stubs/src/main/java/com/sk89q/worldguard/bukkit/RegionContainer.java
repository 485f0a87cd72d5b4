/*
 * Replacement of WorldGuard's RegionContainer: one RegionManager a world.
 */
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.World;

public class RegionContainer {
	private final Map<World, RegionManager> managers = new HashMap<>();

	public RegionManager get(World world) {
		// Any world gets a manager here; WorldGuard returns null for a world where regions are
		// disabled.
		return managers.computeIfAbsent(world, w -> new RegionManager());
	}

	public RegionQuery createQuery() {
		return new RegionQuery(this);
	}
}
