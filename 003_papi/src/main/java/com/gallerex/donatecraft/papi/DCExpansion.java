package com.gallerex.donatecraft.papi;

import com.gallerex.donatecraft.main.DonateCraft;
import com.gallerex.donatecraft.objects.ACWallet;
import com.gallerex.donatecraft.objects.Cash;
import com.gallerex.donatecraft.storage.DataStorage;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class DCExpansion extends PlaceholderExpansion
{
    private DonateCraft plugin;

    @Override
    public boolean canRegister() {
        return true;
    }

    @Override
    public String getAuthor() {
        return "Marlow";
    }

    @Override
    public String getIdentifier() {
        return "donatecraft";
    }

    @Override
    public String getPlugin() {
        return "DonateCraft";
    }

    @Override
    public String getVersion() {
        return "1.0.3";
    }

    public String onRequest(Player p, String id) {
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
                int current2 = 0;

                if(aCWallet != null)
                {
                    current2 = aCWallet.getAmount();
                }

                return String.valueOf(current2);
            }

            case "discount": {
                double discount = plugin.getDataStorage().getRawDiscount();

                return String.valueOf(discount) + "%";
            }
        }
        return "DC NOT FOUND";
    }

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
                int current2 = 0;

                if(aCWallet != null)
                {
                    current2 = aCWallet.getAmount();
                }

                return String.valueOf(current2);
            }

            case "discount": {
                double discount = plugin.getDataStorage().getRawDiscount();

                return String.valueOf(discount) + "%";
            }
        }
        return "DC NOT FOUND";
    }
}
