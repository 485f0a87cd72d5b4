/*
 * Plugin entry point. On enable it logs whether WorldGuard is present, writes default config
 * values to disk, then registers the sponge listener, four command executors and four permission
 * nodes. Loading continues even without WorldGuard.
 */
package com.dalvefen.claims;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Registered with the server in onEnable; the commands check the same node strings directly
	 * rather than using these objects.
	 */
	public static Permission perm1 = new Permission("klaimit.create");
	public static Permission perm2 = new Permission("klaimit.remove");
	public static Permission perm3 = new Permission("klaimit.addmember");
	public static Permission perm4 = new Permission("klaimit.removemember");
	final FileConfiguration config = getConfig();

	public void onEnable() {
		Logger l = Logger.getLogger("TimeClaims");
		if (getServer().getPluginManager().getPlugin("WorldGuard") != null) {
			l.info("WorldGaurd detected plugin will work.");
		} else if (getServer().getPluginManager().getPlugin("WorldGuard") == null) {
			l.info("YOU NEED WorldGuard.");
		}

		// copyDefaults(true) copies defaults missing from the saved config into it, and saveConfig
		// writes the result to the file.
		getConfig().options().copyDefaults(true);
		saveConfig();

		PluginDescriptionFile pdf = this.getDescription();
		l.info(pdf.getName() + " " + "has been loaded.");

		getServer().getPluginManager().registerEvents(
				new ClaimEvents(this), this);
		// getCommand returns null for a name not declared in plugin.yml, so each of these four
		// commands must be declared there.
		getCommand("removeclaim").setExecutor(new RemoveClaimCommand());
		getCommand("addmember").setExecutor(new AddMemberCommand());
		getCommand("removemember").setExecutor(new RemoveMemberCommand());
		getCommand("flags").setExecutor(new FlagsCommand(this));
		// add permissions
		getServer().getPluginManager().addPermission(perm1);
		getServer().getPluginManager().addPermission(perm2);
		getServer().getPluginManager().addPermission(perm3);
		getServer().getPluginManager().addPermission(perm4);
	}

}
