/*
 * Replacement of WorldGuard's ProtectedCuboidRegion: the box between two corners, given in either
 * order, both included.
 */
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;

public class ProtectedCuboidRegion extends ProtectedRegion {
	private final BlockVector min;
	private final BlockVector max;

	public ProtectedCuboidRegion(String id, BlockVector pt1, BlockVector pt2) {
		super(id);
		min = new BlockVector(Math.min(pt1.getBlockX(), pt2.getBlockX()), Math.min(pt1.getBlockY(), pt2.getBlockY()),
				Math.min(pt1.getBlockZ(), pt2.getBlockZ()));
		max = new BlockVector(Math.max(pt1.getBlockX(), pt2.getBlockX()), Math.max(pt1.getBlockY(), pt2.getBlockY()),
				Math.max(pt1.getBlockZ(), pt2.getBlockZ()));
	}

	@Override
	public BlockVector getMinimumPoint() {
		return min;
	}

	@Override
	public BlockVector getMaximumPoint() {
		return max;
	}

	@Override
	public boolean contains(int x, int y, int z) {
		return x >= min.getBlockX() && x <= max.getBlockX() && y >= min.getBlockY() && y <= max.getBlockY()
				&& z >= min.getBlockZ() && z <= max.getBlockZ();
	}
}
