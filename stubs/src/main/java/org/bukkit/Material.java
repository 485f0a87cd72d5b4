/*
 * Stand-in of the Bukkit API's Material: a few blocks a player may place.
 */
package org.bukkit;

public enum Material {
	SPONGE, STONE, DIRT, COBBLESTONE, OAK_PLANKS, SAND, GLASS, TNT
}
