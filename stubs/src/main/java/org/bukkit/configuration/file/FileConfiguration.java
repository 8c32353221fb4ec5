package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: a YAML file's values over the defaults it was loaded with. */
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values, defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.values = file.exists() ? load(new FileInputStream(file)) : new LinkedHashMap<String, Object>();
		this.defaults = load(defaults);
	}

	private static Map<String, Object> load(InputStream in) throws IOException {
		try {
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? new LinkedHashMap<String, Object>() : map;
		} finally {
			in.close();
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/** The file's value at a dotted path, else the default's, else 0. */
	public int getInt(String path) {
		Object value = get(values, path);
		if (value == null)
			value = get(defaults, path);
		// A value that is not a number gives 0 here, where Bukkit falls back to the default's
		// number.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private static Object get(Object map, String path) {
		for (String key : path.split("\\."))
			map = map instanceof Map ? ((Map<?, ?>) map).get(key) : null;
		return map;
	}

	/** Writes the values, with copyDefaults also the defaults they lack, creating the folder. */
	public void save() throws IOException {
		if (copyDefaults)
			copy(defaults, values);
		file.getParentFile().mkdirs();
		FileWriter out = new FileWriter(file);
		new Yaml().dump(values, out);
		out.close();
	}

	private static void copy(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object value = into.get(entry.getKey());
			if (value == null)
				into.put(entry.getKey(), entry.getValue());
			else if (value instanceof Map && entry.getValue() instanceof Map)
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) value);
		}
	}
}
