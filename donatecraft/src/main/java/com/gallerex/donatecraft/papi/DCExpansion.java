/*
 * Resolves the "donatecraft" PlaceholderAPI placeholders for a player: the discount percentage,
 * the cash balance and the wallet amount. Each request reads live state through the DonateCraft
 * singleton. Its data storage decides whether cash comes from the economy handle on DataStorage or
 * from the cash bank, and whether wallet values are shown at all. Three lookup methods run the
 * same switch: the OfflinePlayer one matches identifiers exactly and answers null for unknown
 * ones, while the two Player ones lowercase the identifier first.
 */
package com.gallerex.donatecraft.papi;

import com.gallerex.donatecraft.main.DonateCraft;
import com.gallerex.donatecraft.objects.ACWallet;
import com.gallerex.donatecraft.objects.Cash;
import com.gallerex.donatecraft.storage.DataStorage;

import java.util.HashMap;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPIPlugin;
import me.clip.placeholderapi.expansion.Configurable;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class DCExpansion extends PlaceholderExpansion implements Configurable {

	/**
	 * Read from the jar manifest's implementation version; it is null when the package carries no
	 * such entry.
	 */
	private final String VERSION = getClass().getPackage().getImplementationVersion();
    /**
     * Overwritten with the singleton on every Player request; the OfflinePlayer path reads the
     * singleton directly instead.
     */
    private DonateCraft plugin;

    @Override
    public boolean canRegister() {
        return true;
    }

	@Override
	public String getIdentifier() {
		// Placeholders are written with this prefix, for example %donatecraft_cash%.
		return "donatecraft";
	}

    @Override
    public String getAuthor() {
        return "Marlow";
    }

    @Override
    public String getPlugin() {
        return "DonateCraft";
    }

	@Override
	public String getVersion() {
		return VERSION;
	}

	@Override
	public String onRequest(OfflinePlayer player, String identifier) {
		// A null player gets an empty string before any storage is touched.
		if (player == null) {return"";}

		switch (identifier){
		case "discount":
			// String.valueOf on a double keeps a decimal, so a raw discount of 15 renders as
			// "15.0%".
			double discount = DonateCraft.getInstance().getDataStorage().getRawDiscount();
			return String.valueOf(discount)+"%";

		case "cash":
			// Under Vault currency the balance is a double concatenated as is, for example
			// "250.0"; otherwise the cash bank's integer amount is used.
			if (DonateCraft.getInstance().getDataStorage().usingVaultCurrency()) {
				return DataStorage.economy.getBalance(player)+"";
			}

			// A player with no Cash entry shows "0" rather than null.
			int moneyValue = 0;
			Cash cash = DonateCraft.getInstance().getCashBank().getCash(player.getUniqueId());
			if (cash != null) {
				moneyValue = cash.getCashAmount();
			}
			return moneyValue+"";

		// "accash" reports the same wallet amount as "acwallet"
		case "accash":
		case "acwallet":
			// Wallet placeholders are blank, not "0", while Vault currency is active.
			if (DonateCraft.getInstance().getDataStorage().usingVaultCurrency()) {
				return "";
			}

			int acValue = 0;
			ACWallet acWallet = DonateCraft.getInstance().getACCashBank().getACWallet(player.getUniqueId());
			if (acWallet != null) {
				acValue = acWallet.getAmount();
			}
			return acValue+"";
		}
		// Unknown identifiers return null, which PlaceholderAPI treats as not handled.
		return null;
	}

	/**
	 * Maps a boolean to PlaceholderAPI's configured true and false strings.
	 */
	public String bool(boolean b) {
		return b ? PlaceholderAPIPlugin.booleanTrue() : PlaceholderAPIPlugin.booleanFalse();}

	@Override
	public Map<String, Object> getDefaults() {
		// Keys match the switch cases, and each default value is "0".
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("accash", "0");
		map.put("acwallet", "0");
		map.put("cash", "0");
		map.put("discount", "0");
		return map;
	}

    public String onRequest(Player p, String id) {
        plugin = DonateCraft.getInstance();

        // A null player yields the literal text "p is null", unlike the empty string of the
        // OfflinePlayer variant.
        if (p == null) {
            return "p is null";
        }

        // Lowercasing lets "CASH" and "cash" resolve alike.
        switch (id.toLowerCase()) {
            case "cash":
                if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency())
                    return DataStorage.economy.getBalance(p) + "";
                Cash cash = plugin.getCashBank().getCash(p.getUniqueId());
                int current = 0;

                if(cash != null)
                {
                    current = cash.getCashAmount();
                }

                return (String.valueOf(current));

            // "acwallet" is an alias of "accash"
            case "acwallet":
            case "accash": {
                if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()) {
                    return "";
                }
                ACWallet aCWallet = plugin.getACCashBank().getACWallet(p.getUniqueId());
                int acValue = 0;

                if(aCWallet != null)
                {
                    acValue = aCWallet.getAmount();
                }

                return String.valueOf(acValue);
            }

            case "discount": {
                double discount = plugin.getDataStorage().getRawDiscount();

                return String.valueOf(discount) + "%";
            }
        }
        // Unmatched identifiers get this visible text instead of null.
        return "DC NOT FOUND";
    }

    /**
     * Same lookups and fallbacks as the Player overload of onRequest.
     */
    public String onPlaceholderRequest(Player p, String id) {
        plugin = DonateCraft.getInstance();

        if (p == null) {
            return "p is null";
        }

        switch (id.toLowerCase()) {
            case "cash":
                if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency())
                    return DataStorage.economy.getBalance(p) + "";
                Cash cash = plugin.getCashBank().getCash(p.getUniqueId());
                int current = 0;

                if(cash != null)
                {
                    current = cash.getCashAmount();
                }

                return (String.valueOf(current));

            // "acwallet" is an alias of "accash"
            case "acwallet":
            case "accash": {
                if(DonateCraft.getInstance().getDataStorage().usingVaultCurrency()) {
                    return "";
                }
                ACWallet aCWallet = plugin.getACCashBank().getACWallet(p.getUniqueId());
                int acValue = 0;

                if(aCWallet != null)
                {
                    acValue = aCWallet.getAmount();
                }

                return String.valueOf(acValue);
            }

            case "discount": {
                double discount = plugin.getDataStorage().getRawDiscount();

                return String.valueOf(discount) + "%";
            }
        }
        return "DC NOT FOUND";
    }
}
