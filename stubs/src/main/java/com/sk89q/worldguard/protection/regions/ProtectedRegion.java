/*
 * Replacement of WorldGuard's ProtectedRegion: an id with its owners and members.
 */
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.domains.DefaultDomain;

public abstract class ProtectedRegion {
	private final String id;
	private final DefaultDomain owners = new DefaultDomain();
	private final DefaultDomain members = new DefaultDomain();

	/**
	 * No id check here; WorldGuard throws on an id with characters it does not allow.
	 */
	protected ProtectedRegion(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	public abstract BlockVector getMinimumPoint();

	public abstract BlockVector getMaximumPoint();

	public abstract boolean contains(int x, int y, int z);
}
