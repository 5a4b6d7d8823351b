// Stand-in for PlaceholderAPI's PlaceholderExpansion.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderHook;

public abstract class PlaceholderExpansion extends PlaceholderHook {

	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public String getPlugin() {
		return null;
	}

	/**
	 * Always true here; PlaceholderAPI's also requires getPlugin's plugin to be loaded.
	 */
	public boolean canRegister() {
		return true;
	}

	public boolean persist() {
		return false;
	}

	public boolean register() {
		return canRegister() && PlaceholderAPI.registerPlaceholderHook(getIdentifier(), this);
	}
}
