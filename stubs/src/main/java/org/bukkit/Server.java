// Stand-in for the Minecraft server, the start: run in a server folder as
// java -jar server.jar PLAYER_UUID TEXT
// It enables each plugin jar in plugins/, serves a Vault Economy from plugins/Vault/balances.yml,
// and prints TEXT with its placeholders set for that player.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static void main(String[] args) throws Exception {
		FileConfiguration balances = YamlConfiguration.loadConfiguration(new File("plugins/Vault/balances.yml"));
		Bukkit.getServicesManager().register(Economy.class, owner -> balances.getDouble(owner.getUniqueId().toString()));
		// Plugins are enabled in listing order, with none of Bukkit's plugin.yml load ordering.
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
			Map<String, Object> description;
			try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
				description = new Yaml().load(in);
			}
			String name = (String) description.get("name");
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(name, new File("plugins", name));
			Bukkit.getPluginManager().addPlugin(plugin);
			plugin.onEnable();
		}
		Player player = () -> UUID.fromString(args[0]);
		System.out.println(PlaceholderAPI.setPlaceholders(player, args[1]));
	}
}
