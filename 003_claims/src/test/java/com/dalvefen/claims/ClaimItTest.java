/*
 * Runs the ClaimIt plug-in inside an org.bukkit.Server, with a fresh server over the test's
 * temporary folder for each play call. It checks that enabling the plug-in writes config.yml under
 * plugins/ClaimIt and that a sponge claims the square around it once per world. It also checks
 * that /removeclaim empties the regions and which senders /addmember accepts.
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

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads ClaimIt from its plugin.yml into the stand-in server and plays input lines to it.
 */
public class ClaimItTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String play(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each new server also becomes the one that Bukkit's static methods return.
		Server server = new Server(folder.getRoot(), new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load(new File("target/classes"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void enableWritesTheBundledConfig() throws Exception {
		play();
		assertTrue(Files.readString(folder.getRoot().toPath().resolve("plugins/ClaimIt/config.yml"))
				.contains("radius: 10"));
	}

	@Test
	public void spongeClaimsTheSquareAroundItOncePerWorld() throws Exception {
		// Radius 10 around x 100, z -20 gives x 90 to 110 and z -30 to -10; A's second sponge, in
		// the same world, is refused.
		String out = play("B place SPONGE 0 64 0", "op A", "A place SPONGE 100 64 -20", "A place SPONGE 0 64 0",
				"regions");
		assertTrue(out.contains("B <- " + ChatColor.RED + "You do not have permissions to create a claim."));
		assertTrue(out.contains("A <- " + ChatColor.RED + "You already have a region, sorry."));
		assertTrue(out.contains("world A from (90, 0, -30) to (110, 255, -10) owners [A] members []"));
		assertFalse(out.contains("world B"));
	}

	@Test
	public void removeClaimRemovesTheSendersRegion() throws Exception {
		String out = play("op A", "A place SPONGE 0 64 0", "A /removeclaim", "regions");
		assertTrue(out.contains("Claim removed."));
		assertTrue(out.contains("no regions"));
	}

	@Test
	public void addMemberTakesOnlyAnOnlinePlayer() throws Exception {
		// Zed never joined and the bare /addmember names nobody, which gives the online-player
		// message twice; C lacks permission, and B is an op without a claim.
		String out = play("op A", "op B", "A place SPONGE 0 64 0", "A /addmember B", "A /addmember Zed",
				"A /addmember", "C /addmember B", "B /addmember A", "regions");
		assertTrue(out.contains("B has been added to your claim."));
		assertTrue(out.contains("owners [A] members [B]"));
		String noPlayer = "A <- " + ChatColor.RED + "You must provide an online player.";
		// Differing first and last positions prove that the message appeared at least twice.
		assertNotEquals(out.indexOf(noPlayer), out.lastIndexOf(noPlayer));
		assertTrue(out.contains("C <- " + ChatColor.RED + "You do not have permissions to add a member."));
		assertTrue(out.contains("B <- " + ChatColor.RED + "You do not have a claim in this world."));
	}
}
