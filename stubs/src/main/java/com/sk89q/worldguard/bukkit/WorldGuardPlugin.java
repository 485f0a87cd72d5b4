/*
 * Replacement of the WorldGuard plug-in, registered by the stand-in server as "WorldGuard": it
 * keeps the regions of every world in memory.
 */
package com.sk89q.worldguard.bukkit;

import org.bukkit.plugin.Plugin;

public class WorldGuardPlugin implements Plugin {
	private final RegionContainer regionContainer = new RegionContainer();

	@Override
	public String getName() {
		return "WorldGuard";
	}

	public RegionContainer getRegionContainer() {
		return regionContainer;
	}
}
