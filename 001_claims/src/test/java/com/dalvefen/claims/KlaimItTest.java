/*
 * Runs the KlaimIt plug-in inside an org.bukkit.Server. The first play call builds a server over a
 * temporary folder and loads the compiled plug-in from target/classes. Each call then feeds script
 * lines to that server and returns the captured output. The server and its buffer last the whole
 * test, so a test can act on the server between calls, and each result holds everything printed so
 * far.
 */
package com.dalvefen.claims;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads KlaimIt from its plugin.yml into the stand-in server and plays input lines to it.
 */
public class KlaimItTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	/** Starts the server on the first call; later calls go on with the same server. */
	private String play(String... lines) throws Exception {
		if (server == null) {
			// The constructor also makes this server the one that Bukkit's static methods return,
			// which the partial-overlap test relies on when it looks up the player and the
			// plug-in.
			server = new Server(folder.getRoot(), new PrintStream(out, true, StandardCharsets.UTF_8));
			server.load(new File("target/classes"));
		}
		// A line that throws prints its stack trace into out rather than failing the test, so a
		// broken step shows only as a missing expected message.
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString(StandardCharsets.UTF_8);
	}

	private Path config() {
		return folder.getRoot().toPath().resolve("plugins/KlaimIt/config.yml");
	}

	@Test
	public void enableWritesTheBundledConfig() throws Exception {
		play();
		String config = Files.readString(config());
		assertTrue(config.contains("radius: 10"));
		assertTrue(config.contains("creeper-exploision: false"));
	}

	@Test
	public void spongeClaimsTheSquareAroundItAndOtherBlocksDoNothing() throws Exception {
		// Radius 10 around the sponge at x 100, z -20 gives x 90 to 110 and z -30 to -10, with y 0
		// to 255; the stone at the origin adds no region.
		String out = play("op A", "A place STONE 0 64 0", "A place SPONGE 100 64 -20", "regions");
		assertTrue(out.contains("Claim created."));
		assertTrue(out.contains("world A from (90, 0, -30) to (110, 255, -10) owners [A] members []"));
	}

	@Test
	public void claimsAreRefusedWithoutPermissionTwiceInAWorldAndOverAnotherClaim() throws Exception {
		// B has neither op nor a granted node; A's second sponge is refused because A already owns
		// a claim; C's box around x 105 spans 95 to 115 and overlaps A's 90 to 110.
		String out = play("B place SPONGE 0 64 0", "op A", "A place SPONGE 100 64 -20",
				"A place SPONGE 500 64 500", "op C", "C place SPONGE 105 64 -20", "regions");
		assertTrue(out.contains("B <- " + ChatColor.RED + "You do not have permissions to create a claim."));
		assertTrue(out.contains("You already have a claim, sorry."));
		assertTrue(out.contains("C <- " + ChatColor.DARK_GREEN + "[" + ChatColor.DARK_PURPLE + "KlaimIt"
				+ ChatColor.DARK_GREEN + "] " + ChatColor.RED + "Cannot create claim."));
		assertTrue(out.contains("world A from (90, 0, -30)"));
		assertFalse(out.contains("world B") || out.contains("world C") || out.contains("(490, 0, 490)"));
	}

	@Test
	public void aClaimOnlyPartlyOverAnotherRegionIsRefused() throws Exception {
		play("op A");
		World world = Bukkit.getPlayer("A").getLocation().getWorld();
		((WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard")).getRegionContainer()
				.get(world).addRegion(new ProtectedCuboidRegion("road", new BlockVector(0, 60, 5),
						new BlockVector(200, 70, 6)));
		// The claim box spans z -10 to 10, so it crosses the road at z 5 to 6 even though the
		// sponge at z 0 lies outside the road.
		String out = play("A place SPONGE 100 64 0", "regions");
		assertTrue(out.contains("Cannot create claim."));
		assertFalse(out.contains("world A"));
	}

	@Test
	public void removeClaimRemovesTheSendersRegion() throws Exception {
		String out = play("op A", "A place SPONGE 0 64 0", "A /removeclaim", "regions");
		assertTrue(out.contains("Claim removed."));
		assertTrue(out.contains("no regions"));
	}

	@Test
	public void membersAreAddedAndRemovedByName() throws Exception {
		String out = play("op A", "A place SPONGE 0 64 0", "A /addmember Bob", "regions", "A /removemember Bob",
				"regions", "A /addmember", "A /removemember", "op C", "C /addmember Bob", "C /removemember Bob");
		assertTrue(out.contains("owners [A] members [Bob]"));
		assertTrue(out.indexOf("owners [A] members []") > out.indexOf("members [Bob]"));
		String noName = "A <- " + ChatColor.RED + "You must provide an online player.";
		// Differing first and last positions prove that the message was printed at least twice.
		assertNotEquals(out.indexOf(noName), out.lastIndexOf(noName));
		String noClaim = "C <- " + ChatColor.RED + "You do not have a claim in this world.";
		assertNotEquals(out.indexOf(noClaim), out.lastIndexOf(noClaim));
	}

	@Test
	public void removeMemberNeedsOnlyTheRemoveMemberPermission() throws Exception {
		// B holds only klaimit.create and klaimit.removemember; removing C, who was never a
		// member, still reports success.
		String out = play("perm B klaimit.create", "perm B klaimit.removemember", "B place SPONGE 0 64 0",
				"B /removemember C", "B /addmember C");
		assertTrue(out.contains("C has been removed from your claim."));
		assertTrue(out.contains("B <- " + ChatColor.RED + "You do not have permissions to add a member."));
	}

	@Test
	public void flagsAreColouredFromTheConfigForPlayersWithThePermission() throws Exception {
		Files.createDirectories(config().getParent());
		Files.writeString(config(), "pvp: true\n");
		String out = play("op A", "A /flags", "B /flags");
		assertTrue(out.contains("A <- " + ChatColor.RED + "pvp"));
		assertTrue(out.contains("A <- " + ChatColor.GREEN + "ride"));
		assertTrue(out.contains("A <- " + ChatColor.GREEN + "mushroom-growth"));
		// Equal first and last indexes mean that tnt appears at most once, which also holds when
		// it is absent.
		assertTrue(out.indexOf("tnt") == out.lastIndexOf("tnt"));
		assertTrue(out.contains("B <- " + ChatColor.RED + "You do not have permission to list flags, sorry."));
	}
}
