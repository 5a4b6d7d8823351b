/*
 * Loads acwallet.yml from the data folder once, when built, and looks up wallets by player UUID
 * string, so later edits to the file are not seen.
 */
package com.gallerex.donatecraft.storage;

import com.gallerex.donatecraft.main.DonateCraft;
import com.gallerex.donatecraft.objects.ACWallet;

import java.io.File;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ACCashBank {

	private final FileConfiguration wallets;

	public ACCashBank(DonateCraft plugin) {
		wallets = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "acwallet.yml"));
	}

	public ACWallet getACWallet(UUID uuid) {
		String key = uuid.toString();
		// A UUID with no entry gives null rather than a zero wallet.
		return wallets.contains(key) ? new ACWallet(wallets.getInt(key)) : null;
	}
}
