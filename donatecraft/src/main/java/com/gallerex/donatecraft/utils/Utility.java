/*
 * Thin wrapper that sends one message through the server's broadcast.
 */
package com.gallerex.donatecraft.utils;

import org.bukkit.Bukkit;

public class Utility {

	public static void broadcast(String message) {
		Bukkit.broadcastMessage(message);
	}
}
