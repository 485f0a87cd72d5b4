/*
 * Plugin entry point that, on enable, logs whether WorldGuard is loaded, then registers the
 * sponge-placement listener and the claimit command executor.
 */
package com.dalvefen.claims;

import java.util.logging.Logger;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static Permission perm1 = new Permission("timeclaims.create");
	
	public void onEnable() {
		Logger l = Logger.getLogger("TimeClaims");
		// This only logs the result; enabling goes on without WorldGuard.
		if (getServer().getPluginManager().getPlugin("WorldGuard") != null) {
			l.info("WorldGaurd detected plugin will work.");
		} else if (getServer().getPluginManager().getPlugin("WorldGuard") == null) {
			l.info("YOU NEED WorldGuard.");
		}
	
		PluginDescriptionFile pdf = this.getDescription();
		l.info(pdf.getName() + " " + "has been loaded.");
		
		getServer().getPluginManager().registerEvents(new ClaimEvents(), this);
		// getCommand returns null for commands not declared in plugin.yml, so claimit must be
		// listed there.
		getCommand("claimit").setExecutor(new ClaimItCommand());
		
		getServer().getPluginManager().removePermission(perm1);
	}
	

}
