/*
 * Runs the TimeClaims plug-in inside an org.bukkit.Server and checks its two ways to claim:
 * placing a sponge and the /claimit command. Each play call builds a fresh server over the test's
 * temporary folder, loads target/classes, feeds the joined lines and returns only that server's
 * output.
 */
package com.dalvefen.claims;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads TimeClaims from its plugin.yml into the stand-in server and plays input lines to it.
 */
public class TimeClaimsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String play(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(folder.getRoot(), new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load(new File("target/classes"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void spongeClaimsTheSquareAroundItOncePerWorld() throws Exception {
		// Both of A's sponges fall in the world named world, so the second is refused; the first
		// gives x 90 to 110 and z 30 to 50.
		String out = play("B place SPONGE 0 64 0", "op A", "A place SPONGE 100 64 40", "A place SPONGE 0 64 0",
				"regions");
		assertTrue(out.contains("B <- " + ChatColor.RED + "You do not have permissions to create a claim."));
		assertTrue(out.contains("A <- " + ChatColor.RED + "You already have a region, sorry."));
		assertTrue(out.contains("world A from (90, 0, 30) to (110, 255, 50) owners [A] members []"));
		assertFalse(out.contains("world B"));
	}

	@Test
	public void claimItClaimsTheSquareAroundThePlayerOncePerWorld() throws Exception {
		// The tp line moves A to x 100, z 40 before A is made op, so /claimit claims the square
		// around that spot.
		String out = play("tp A 100 64 40", "op A", "A /claimit", "A /claimit", "B /claimit", "regions");
		assertTrue(out.contains("Claim created."));
		assertTrue(out.contains("world A from (90, 0, 30) to (110, 255, 50) owners [A] members []"));
		assertTrue(out.contains("A <- " + ChatColor.RED + "You already have a region, sorry."));
		assertTrue(out.contains("B <- " + ChatColor.RED + "Sorry, but you can't use ClaimIt."));
		// Rules out the reply to an unknown command, which would print /claimit.
		assertFalse(out.contains("world B") || out.contains("/claimit"));
	}
}
