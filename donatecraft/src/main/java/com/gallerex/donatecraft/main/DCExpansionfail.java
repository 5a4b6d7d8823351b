package com.gallerex.donatecraft.main;

import com.gallerex.donatecraft.objects.ACWallet;
import com.gallerex.donatecraft.objects.Cash;
import com.gallerex.donatecraft.storage.DataStorage;
import com.gallerex.donatecraft.utils.Utility;

import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderAPIPlugin;
import me.clip.placeholderapi.expansion.Configurable;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Serves the same placeholders as DCExpansion under the same identifier, but unknown names give
 * "DC" instead of null, and register() also hooks it under the plugin's name.
 */
public class DCExpansionfail extends PlaceholderExpansion implements Configurable {

	
	  private DonateCraft plugin;
	
	public DCExpansionfail() {
		// Taken once here, so construct this only after DonateCraft.onEnable has run; before that
		// getInstance() is null and every bank lookup below would throw.
		plugin = DonateCraft.getInstance();
	}
	
	/**
	 * Only registers when the DonateCraft plugin is present on the server.
	 * 
	 * @return true if the DonateCraft plugin is loaded
	 */
	@Override
	public boolean canRegister()
	{
		if (Bukkit.getPluginManager().getPlugin(this.getPlugin())!= null)
		{
			return true;
		}
	
		return false;
		
    }

	
	/**
	 * The name of the person who created this expansion should go here.
	 * 
	 * Do NOT use spaces. 
	 */
	@Override
	public String getAuthor()
	{
		return "ExpansionAuthor";
	}

	/**
	 * The placeholder identifier should go here, this is what usually comes after %.
	 * If our identifier was %example_placeholder% then we would
	 * return 'example'
	 */
	@Override
	public String getIdentifier()
	{
		return "donatecraft";
	}
	
	
	/**
	 * The name of the plugin this expansion depends on.
	 */
	public String getPlugin()
	{
		return "DonateCraft";
	}


	/**
	 * This is the version of the expansion.
	 * <br>You don't have to use numbers, since it is set as a String.
	 *
	 * For convenience however, we recommend using a number
	 * @return The version
	 */
	private final String VERSION = "B50";
	@Override
	public String getVersion()
	{
		return VERSION;

	}

	/**
	 * Keeps this expansion registered when PlaceholderAPI reloads.
	 * 
	 * @return always true
	 */
	@Override
	public boolean persist()
	{
		return true;
	}
	
	public boolean register()
	{
		 // Hooks under the plugin name "DonateCraft" too, so %DonateCraft_cash% also resolves;
		 // this call's result is ignored and only the second registration decides the return
		 // value.
		 PlaceholderAPI.registerPlaceholderHook(DonateCraft.getInstance(), this);     
	        return PlaceholderAPI.registerPlaceholderHook(getIdentifier(), this);
    }
	
	public Map<String, Object> getDefaults()
	{
        // Broadcasts "get defaults" to the server on every call and supplies no defaults, since it
        // returns null.
        Utility.broadcast("get defaults");
	    return null;
	  }

		// resolves a placeholder for an offline player
		public String onRequest(OfflinePlayer p, String placeholder) 
		{
			// No player gives empty text, which replaces the placeholder; null would leave it as
			// typed.
			if (p == null)
			{
				return "";
			}

			// get a players cash amount
			if (placeholder.equalsIgnoreCase("cash")) 
			{
				// if using vault currency then return using vault stuff
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					// DataStorage.economy is loaded only when use-vault-currency is true, which is
					// exactly what this branch checks; a double balance prints as, for example,
					// "99.5".
					return DataStorage.economy.getBalance(p) + "";
				}
				//we are using DonateCraft's cash bank
				else{
					// A player with no entry in cash.yml shows 0, not empty text.
					int amount = 0;
					Cash cash =  plugin.getCashBank().getCash(p.getUniqueId());
					if (cash != null) {
						amount = cash.getCashAmount();
					}
					
					return amount + "";
				}
			}

			// get a players AC Cash amount
			if (placeholder.equalsIgnoreCase("acwallet"))
			{
				// if using vault currency there is no AC wallet to show
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					// Under Vault the wallet placeholders give empty text rather than 0.
					return "";
				}
				//we are using DonateCraft's cash bank
				else{
					int amount = 0;
					ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
					if (aCWallet != null) {
						amount = aCWallet.getAmount();
					}
					return amount + "";
				}
			} 
			
			// get a players AC Cash amount
			if (placeholder.equalsIgnoreCase("accash"))
			{
				// if using vault currency there is no AC wallet to show
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					return "";
				}
				//we are using DonateCraft's cash bank
				else{
					int amount = 0;
					ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
					if (aCWallet != null) {
						amount = aCWallet.getAmount();
					}
					return amount + "";
				}
			} 
			
			// get a servers discount amount
			if (placeholder.equalsIgnoreCase("discount"))
			{
				double discount =  plugin.getDataStorage().getRawDiscount();
				// The discount is a double, so a configured 15 prints as "15.0%".
				return discount + "%";
			} 

			// Returning "DC" rather than null means an unknown name such as "gold" is replaced by
			// "DC" instead of staying in the text.
			return "DC";
		}
			
	/**
	 * Same body as onRequest(OfflinePlayer); a placeholder change has to be made in all four
	 * request methods of this class.
	 */
	public String onPlaceholderRequest(OfflinePlayer p, String placeholder) {

			if (p == null)
			{
				return "";
			}

			// get a players cash amount
			if (placeholder.equalsIgnoreCase("cash")) 
			{
				// if using vault currency then return using vault stuff
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					return DataStorage.economy.getBalance(p) + "";
				}
				//we are using DonateCraft's cash bank
				else{
					int amount = 0;
					Cash cash =  plugin.getCashBank().getCash(p.getUniqueId());
					if (cash != null) {
						amount = cash.getCashAmount();
					}
					
					return amount + "";
				}
			}

			// get a players AC Cash amount
			if (placeholder.equalsIgnoreCase("acwallet"))
			{
				// if using vault currency there is no AC wallet to show
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					return "";
				}
				//we are using DonateCraft's cash bank
				else{
					int amount = 0;
					ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
					if (aCWallet != null) {
						amount = aCWallet.getAmount();
					}
					return amount + "";
				}
			} 
			
			// get a players AC Cash amount
			if (placeholder.equalsIgnoreCase("accash"))
			{
				// if using vault currency there is no AC wallet to show
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					return "";
				}
				//we are using DonateCraft's cash bank
				else{
					int amount = 0;
					ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
					if (aCWallet != null) {
						amount = aCWallet.getAmount();
					}
					return amount + "";
				}
			} 
			
			// get a servers discount amount
			if (placeholder.equalsIgnoreCase("discount"))
			{
				double discount =  plugin.getDataStorage().getRawDiscount();
				return discount + "%";
			} 
		
			return "DC";
	
	}

	/**
	 * Reached only by direct calls, since onRequest(OfflinePlayer) here answers itself and no
	 * longer hands off to this method.
	 */
	@Override
	public String onPlaceholderRequest(Player p, String placeholder)
	{
		if (p == null)
		{
			return "";
		}

		// get a players cash amount
		if (placeholder.equalsIgnoreCase("cash")) 
		{
			// if using vault currency then return using vault stuff
			if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
				return DataStorage.economy.getBalance(p) + "";
			}
			//we are using DonateCraft's cash bank
			else{
				int amount = 0;
				Cash cash =  plugin.getCashBank().getCash(p.getUniqueId());
				if (cash != null) {
					amount = cash.getCashAmount();
				}
				
				return amount + "";
			}
		}

		// get a players AC Cash amount
		if (placeholder.equalsIgnoreCase("acwallet"))
		{
			// if using vault currency there is no AC wallet to show
			if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
				return "";
			}
			//we are using DonateCraft's cash bank
			else{
				int amount = 0;
				ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
				if (aCWallet != null) {
					amount = aCWallet.getAmount();
				}
				return amount + "";
			}
		} 
		
		// get a players AC Cash amount
		if (placeholder.equalsIgnoreCase("accash"))
		{
			// if using vault currency there is no AC wallet to show
			if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
				return "";
			}
			//we are using DonateCraft's cash bank
			else{
				int amount = 0;
				ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
				if (aCWallet != null) {
					amount = aCWallet.getAmount();
				}
				return amount + "";
			}
		} 
		
		// get a servers discount amount
		if (placeholder.equalsIgnoreCase("discount"))
		{
			double discount =  plugin.getDataStorage().getRawDiscount();
			return discount + "%";
		} 

		return "DC";
	}
	
	public String bool(boolean b)
	{
		// Turns a boolean into PlaceholderAPI's words for true and false.
		return b ? PlaceholderAPIPlugin.booleanTrue() : PlaceholderAPIPlugin.booleanFalse();
	}


	
	/**
	 * These are our request placeholders.
	 * They will be called by PlaceholderAPI when the specific placeholder is used and
	 * it needs to be processed.
	 * 
	 */
    public String onRequest(Player p, String placeholder)
    {
		// Chosen only when the argument's static type is Player; PlaceholderAPI's OfflinePlayer
		// calls go to onRequest(OfflinePlayer).
		if (p == null)
		{
			return "";
		}


		// get a players cash amount
		if (placeholder.equalsIgnoreCase("cash")) 
		{
			// if using vault currency then return using vault stuff
			if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
				return DataStorage.economy.getBalance(p) + "";
			}
			//we are using DonateCraft's cash bank
			else{
				int amount = 0;
				Cash cash =  plugin.getCashBank().getCash(p.getUniqueId());
				if (cash != null) {
					amount = cash.getCashAmount();
				}
				
				return amount + "";
			}		}

			// get a players AC Cash amount
			if (placeholder.equalsIgnoreCase("acwallet"))
			{
				// if using vault currency there is no AC wallet to show
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					return "";
				}
				//we are using DonateCraft's cash bank
				else{
					int amount = 0;
					ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
					if (aCWallet != null) {
						amount = aCWallet.getAmount();
					}
					return amount + "";
				}
			 
			} 
			
			// get a players AC Cash amount
			if (placeholder.equalsIgnoreCase("accash"))
			{
				// if using vault currency there is no AC wallet to show
				if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()){
					return "";
				}
				//we are using DonateCraft's cash bank
				else{
					int amount = 0;
					ACWallet aCWallet =  plugin.getACCashBank().getACWallet(p.getUniqueId());
					if (aCWallet != null) {
						amount = aCWallet.getAmount();
					}
					return amount + "";
				}
			} 
			
			// get a servers discount amount
			if (placeholder.equalsIgnoreCase("discount"))
			{
				double discount =  plugin.getDataStorage().getRawDiscount();
				return discount + "%";
			} 
		
		return "DC";
	}	

}
