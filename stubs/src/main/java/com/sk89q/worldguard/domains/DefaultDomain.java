/*
 * Replacement of WorldGuard's DefaultDomain: a set of players, by UUID or by name.
 */
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class DefaultDomain {
	private final Set<UUID> uniqueIds = new LinkedHashSet<>();
	private final Set<String> players = new LinkedHashSet<>();

	public void addPlayer(UUID uniqueId) {
		uniqueIds.add(uniqueId);
	}

	public void addPlayer(String name) {
		players.add(name);
	}

	public void removePlayer(String name) {
		players.remove(name);
	}

	public Set<UUID> getUniqueIds() {
		return uniqueIds;
	}

	public Set<String> getPlayers() {
		return players;
	}
}
