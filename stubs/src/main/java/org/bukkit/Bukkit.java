/*
 * Stand-in of the Bukkit API's static access to the running server.
 */
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	static void setServer(Server server) {
		Bukkit.server = server;
	}

	/** The online player of that name, or null. */
	public static Player getPlayer(String name) {
		return server.getOnlinePlayer(name);
	}
}
