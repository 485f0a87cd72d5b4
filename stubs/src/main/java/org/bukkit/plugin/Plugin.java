package org.bukkit.plugin;

/**
 * Stand-in of the Bukkit API's Plugin.
 */
public interface Plugin {
	String getName();
}
