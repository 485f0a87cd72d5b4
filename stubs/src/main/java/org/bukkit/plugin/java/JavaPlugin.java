/*
 * Stand-in of the Bukkit API's JavaPlugin. It takes its plugin.yml and data folder from the
 * PluginClassLoader that loaded it, so both are known while the subclass's fields initialise.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final PluginClassLoader loader = (PluginClassLoader) getClass().getClassLoader();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	protected JavaPlugin() {
		getDescription().getCommands().forEach((name, properties) -> commands.put(name,
				new PluginCommand(name, properties == null ? null : (String) properties.get("usage"))));
	}

	public void onEnable() {
	}

	@Override
	public String getName() {
		return getDescription().getName();
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return loader.description;
	}

	/** plugins/NAME/config.yml, over the defaults of the config.yml in the plug-in's jar. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile(), loader.findResource("config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile());
	}

	private File configFile() {
		return new File(loader.dataFolder, "config.yml");
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
