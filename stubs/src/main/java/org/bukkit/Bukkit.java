// Stand-in for Bukkit's server API (the Minecraft server is not rebuilt here).
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final ServicesManager servicesManager = new ServicesManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ServicesManager getServicesManager() {
		return servicesManager;
	}

	public static void broadcastMessage(String message) {
		// Prints only; Bukkit sends it to every player.
		System.out.println(message);
	}
}
