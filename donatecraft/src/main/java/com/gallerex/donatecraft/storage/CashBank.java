/*
 * Loads cash.yml from the data folder once, when built, and looks up cash by player UUID string.
 */
package com.gallerex.donatecraft.storage;

import com.gallerex.donatecraft.main.DonateCraft;
import com.gallerex.donatecraft.objects.Cash;

import java.io.File;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CashBank {

	private final FileConfiguration cash;

	public CashBank(DonateCraft plugin) {
		cash = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "cash.yml"));
	}

	public Cash getCash(UUID uuid) {
		String key = uuid.toString();
		// A missing key gives null, while a non-numeric value still gives Cash(0), which is
		// getInt's default.
		return cash.contains(key) ? new Cash(cash.getInt(key)) : null;
	}
}
