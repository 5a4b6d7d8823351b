// Stand-in for PlaceholderAPI's PlaceholderHook.
package me.clip.placeholderapi;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public abstract class PlaceholderHook {

	public String onRequest(OfflinePlayer player, String params) {
		// PlaceholderAPI passes any online OfflinePlayer on as its Player, while this stub passes
		// only objects that already implement Player.
		return onPlaceholderRequest(player instanceof Player ? (Player) player : null, params);
	}

	public String onPlaceholderRequest(Player player, String params) {
		return null;
	}
}
