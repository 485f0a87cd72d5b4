/*
 * Stand-in of the Bukkit API's World: the stand-in server keeps one per name.
 */
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
