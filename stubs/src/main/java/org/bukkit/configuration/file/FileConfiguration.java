/*
 * Stand-in of the Bukkit API's FileConfiguration: a flat YAML file's keys, over defaults. With
 * copyDefaults(true), save writes the defaults that the file lacks too.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public FileConfiguration(File file, URL defaultsUrl) {
		try {
			if (defaultsUrl != null) {
				try (InputStream in = defaultsUrl.openStream()) {
					putAll(defaults, new Yaml().load(in));
				}
			}
			if (file.exists()) {
				try (Reader in = new FileReader(file)) {
					putAll(values, new Yaml().load(in));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void putAll(Map<String, Object> target, Map<String, Object> loaded) {
		if (loaded != null) {
			target.putAll(loaded);
		}
	}

	private Object get(String path) {
		// Looks up top-level keys only; Bukkit treats the dots in a path as nested sections.
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean bool && bool;
	}

	public Options options() {
		return options;
	}

	public void save(File file) {
		if (options.copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml(dumper).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
