// Stand-in for PlaceholderAPI (a plugin of the server, not rebuilt here): its hooks and the filling of %identifier_params%.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class PlaceholderAPI {

	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
	private static final Map<String, PlaceholderHook> hooks = new HashMap<String, PlaceholderHook>();

	public static boolean registerPlaceholderHook(Plugin plugin, PlaceholderHook hook) {
		return registerPlaceholderHook(plugin.getName(), hook);
	}

	public static boolean registerPlaceholderHook(String identifier, PlaceholderHook hook) {
		hooks.put(identifier, hook);
		return true;
	}

	public static String setPlaceholders(OfflinePlayer player, String text) {
		return PLACEHOLDER.matcher(text).replaceAll(match -> {
			// Lookup here uses the exact identifier, whereas PlaceholderAPI matches identifiers
			// regardless of case.
			PlaceholderHook hook = hooks.get(match.group(1));
			String value = hook == null ? null : hook.onRequest(player, match.group(2));
			return Matcher.quoteReplacement(value == null ? match.group() : value);
		});
	}
}
