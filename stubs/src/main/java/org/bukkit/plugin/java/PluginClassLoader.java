/*
 * Stand-in of the server's plug-in class loader: loads one plug-in jar (or classes folder), its
 * own classes first, and knows its plugin.yml and data folder, plugins/NAME, before the main class
 * is constructed.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.PluginDescriptionFile;

public class PluginClassLoader extends URLClassLoader {
	final PluginDescriptionFile description;
	final File dataFolder;

	public PluginClassLoader(File jar, File pluginsFolder) throws IOException {
		super(new URL[] { jar.toURI().toURL() }, PluginClassLoader.class.getClassLoader());
		try (InputStream in = findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		dataFolder = new File(pluginsFolder, description.getName());
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			try {
				return findClass(name);
			} catch (ClassNotFoundException e) {
				return super.loadClass(name, resolve);
			}
		}
	}
}
