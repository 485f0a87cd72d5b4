/*
 * Plugin entry point. On enable it reports whether WorldGuard is loaded, writes the default config
 * to disk, and connects the sponge-claim listener and the removeclaim and addmember commands. It
 * also registers the three permission nodes those classes check.
 */
package com.dalvefen.claims;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Permission perm1 = new Permission("claimit.create");
	public static Permission perm2 = new Permission("claimit.remove");
	public static Permission perm3 = new Permission("claimit.addmember");
	final FileConfiguration config = getConfig();

	@Override
	public void onEnable() {

		Logger l = Logger.getLogger("TimeClaims");

		if (getServer().getPluginManager().getPlugin("WorldGuard") != null) {
			l.info("WorldGaurd detected plugin will work.");
		} else if (getServer().getPluginManager().getPlugin("WorldGuard") == null) {
			l.info("YOU NEED WorldGuard.");

		}
		// Copying defaults and then saving writes values such as radius into the saved config, so
		// ClaimEvents finds one on first run.
		getConfig().options().copyDefaults(true);
		saveConfig();
		PluginDescriptionFile pdf = this.getDescription();
		l.info(pdf.getName() + " " + "has been loaded.");
		this.getServer().getPluginManager()
				.registerEvents(new ClaimEvents(this), this);
		// getCommand returns null for a name not declared in plugin.yml, so these lines need both
		// commands declared there.
		this.getCommand("removeclaim").setExecutor(new RemoveClaimCommand());
		this.getCommand("addmember").setExecutor(new AddMemberCommand());

		this.getServer().getPluginManager().addPermission(perm1);
		this.getServer().getPluginManager().addPermission(perm2);
		this.getServer().getPluginManager().addPermission(perm3);

	}

}
