/*
 * Stand-in of the Bukkit API's Block: a block of some type at a spot in a world.
 */
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final Material type;
	private final World world;
	private final int x;
	private final int z;

	public Block(Material type, World world, int x, int z) {
		this.type = type;
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}
}
