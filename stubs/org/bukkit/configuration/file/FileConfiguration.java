//Stand-in for Bukkit's YAML configuration
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values;

	public FileConfiguration(InputStream in) {
		values = new Yaml().load(in);
	}

	public String getString(String path, String def) {
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		Object value = values.get(path);
		// Elements stay as parsed; Bukkit converts each to a string.
		return value == null ? new ArrayList<String>() : (List<String>) value;
	}
}
