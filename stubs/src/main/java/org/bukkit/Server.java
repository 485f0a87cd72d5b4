/*
 * Stand-in of the Minecraft server: the Bukkit API's Server, and a main that loads the plug-in
 * jars named as arguments (with the WorldGuard replacement) and then reads player actions, one a
 * line, from standard input: "op NAME", "perm NAME NODE", "tp NAME X Y Z [WORLD]",
 * "NAME place MATERIAL X Y Z [WORLD]", "NAME /COMMAND [ARGS...]" and "regions".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	private final File folder;
	private final PrintStream out;

	/** A server whose plug-ins keep their data under folder/plugins, printing to out. */
	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
		pluginManager.addPlugin(worldGuard);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, StandardCharsets.UTF_8));
		for (String jar : args) {
			server.load(new File(jar));
		}
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads a plug-in jar (or classes folder) from its plugin.yml, constructs and enables it. */
	public void load(File jar) throws Exception {
		PluginClassLoader loader = new PluginClassLoader(jar, new File(folder, "plugins"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(loader.getDescription().getMain())
				.getDeclaredConstructor().newInstance();
		pluginManager.addPlugin(plugin);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void run(BufferedReader in) throws IOException {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				try {
					handle(line.trim().split("\\s+"));
				} catch (Exception e) {
					e.printStackTrace(out);
				}
			}
		}
	}

	private void handle(String[] words) throws Exception {
		switch (words[0]) {
		case "op" -> player(words[1]).setOp(true);
		case "perm" -> player(words[1]).grant(words[2]);
		case "tp" -> player(words[1]).teleport(location(words, 2));
		case "regions" -> printRegions();
		default -> {
			Player player = player(words[0]);
			if (words[1].equals("place")) {
				Location at = location(words, 3);
				Block block = new Block(Material.valueOf(words[2]), at.getWorld(), at.getBlockX(), at.getBlockZ());
				pluginManager.callEvent(new BlockPlaceEvent(block, player));
			} else if (words[1].startsWith("/")) {
				command(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else {
				out.println("Unknown line: " + String.join(" ", words));
			}
		}
		}
	}

	private void command(Player player, String label, String[] args) {
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				command.execute(player, label, args);
				return;
			}
		}
		player.sendMessage("Unknown command: /" + label);
	}

	private void printRegions() {
		int count = 0;
		for (World world : worlds.values()) {
			for (ProtectedRegion region : worldGuard.getRegionContainer().get(world).getRegions().values()) {
				out.println(world.getName() + " " + region.getId() + " from " + region.getMinimumPoint()
						+ " to " + region.getMaximumPoint() + " owners " + names(region.getOwners())
						+ " members " + names(region.getMembers()));
				count++;
			}
		}
		if (count == 0) {
			out.println("no regions");
		}
	}

	/** The names in a domain, with each UUID shown as the name of the player it belongs to. */
	private List<String> names(DefaultDomain domain) {
		List<String> names = new ArrayList<>(domain.getPlayers());
		for (UUID id : domain.getUniqueIds()) {
			names.add(players.values().stream().filter(p -> p.getUniqueId().equals(id))
					.map(Player::getName).findFirst().orElse(id.toString()));
		}
		return names;
	}

	/** The location given by words[from..from+2] as X Y Z, in the world words[from+3] or "world". */
	private Location location(String[] words, int from) {
		World world = world(words.length > from + 3 ? words[from + 3] : "world");
		return new Location(world, Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]),
				Double.parseDouble(words[from + 2]));
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world("world"), 0, 64, 0), out));
	}

	Player getOnlinePlayer(String name) {
		return players.get(name);
	}
}
