// Stand-in for Bukkit's YamlConfiguration, read with SnakeYAML; a missing or empty file is empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private YamlConfiguration(Map<String, Object> values) {
		super(values);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> values = null;
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				values = new Yaml().load(reader);
			} catch (IOException e) {
				// Bukkit logs a read failure and returns an empty configuration, while this stub
				// throws instead.
				throw new UncheckedIOException(e);
			}
		}
		return new YamlConfiguration(values == null ? new HashMap<String, Object>() : values);
	}
}
