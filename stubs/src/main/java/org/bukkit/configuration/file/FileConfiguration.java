// Stand-in for Bukkit's configuration: top-level YAML keys.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();
	public void load(InputStream input) {
		Map<String, Object> read = new Yaml().load(input);
		if (read != null) values.putAll(read);
	}
	public FileConfiguration options() {
		return this;
	}
	public void copyDefaults(boolean copy) {
		// Always on here.
	}
	/**
	 * Throws ClassCastException for a value that isn't a boolean, where Bukkit returns def.
	 */
	public boolean getBoolean(String path, boolean def) {
		return (Boolean) values.getOrDefault(path, def);
	}
	public double getDouble(String path, double def) {
		return ((Number) values.getOrDefault(path, def)).doubleValue();
	}
	public String getString(String path) {
		return (String) values.get(path);
	}
	public void set(String path, Object value) {
		values.put(path, value);
	}
}
