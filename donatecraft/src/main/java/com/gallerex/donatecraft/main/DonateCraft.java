/*
 * Plugin entry point: enabling it stores the instance for static access, builds the settings and
 * both balance stores from the data folder, then registers the placeholder expansion.
 */
package com.gallerex.donatecraft.main;

import com.gallerex.donatecraft.papi.DCExpansion;
import com.gallerex.donatecraft.storage.ACCashBank;
import com.gallerex.donatecraft.storage.CashBank;
import com.gallerex.donatecraft.storage.DataStorage;

import org.bukkit.plugin.java.JavaPlugin;

public class DonateCraft extends JavaPlugin {

	/**
	 * Null until onEnable runs.
	 */
	private static DonateCraft instance;
	private DataStorage dataStorage;
	private CashBank cashBank;
	private ACCashBank acCashBank;

	@Override
	public void onEnable() {
		instance = this;
		// Runs first so that config.yml exists when DataStorage reads it just below.
		saveDefaultConfig();
		dataStorage = new DataStorage(this);
		cashBank = new CashBank(this);
		acCashBank = new ACCashBank(this);
		new DCExpansion().register();
	}

	public static DonateCraft getInstance() {
		return instance;
	}

	public DataStorage getDataStorage() {
		return dataStorage;
	}

	public CashBank getCashBank() {
		return cashBank;
	}

	public ACCashBank getACCashBank() {
		return acCashBank;
	}
}
