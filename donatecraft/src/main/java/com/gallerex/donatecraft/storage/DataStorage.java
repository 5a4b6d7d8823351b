/*
 * Reads two settings from config.yml once, when built: whether Vault supplies balances, and the
 * discount. With Vault on, it also fetches the Economy provider into a static field.
 */
package com.gallerex.donatecraft.storage;

import com.gallerex.donatecraft.main.DonateCraft;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class DataStorage {

	public static Economy economy;

	private final boolean vaultCurrency;
	private final double rawDiscount;

	public DataStorage(DonateCraft plugin) {
		FileConfiguration config = plugin.getConfig();
		vaultCurrency = config.getBoolean("use-vault-currency");
		rawDiscount = config.getDouble("discount");
		if (vaultCurrency) {
			// Null if no provider is registered by this point, and left null when Vault is off.
			economy = Bukkit.getServicesManager().load(Economy.class);
		}
	}

	public boolean usingVaultCurrency() {
		return vaultCurrency;
	}

	public double getRawDiscount() {
		return rawDiscount;
	}
}
