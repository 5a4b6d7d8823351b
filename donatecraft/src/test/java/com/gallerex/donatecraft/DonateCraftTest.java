/*
 * JUnit 5 tests that seed cash.yml and acwallet.yml with 250 and 40 for one fixed player and check
 * the filled text. They cover the Vault route, the discount, unknown placeholders, a null player
 * and the expansion's direct answers. Bukkit and PlaceholderAPI keep their registries in static
 * fields, so registrations carry over from one test to the next.
 */
package com.gallerex.donatecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallerex.donatecraft.main.DCExpansionfail;
import com.gallerex.donatecraft.main.DonateCraft;
import com.gallerex.donatecraft.papi.DCExpansion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test enables DonateCraft as the server does, on a data folder it writes, and fills placeholders through PlaceholderAPI.
class DonateCraftTest {

	private static final UUID ID = UUID.fromString("0b6f4c3e-1d2a-4f5b-9c8d-7e6f5a4b3c2d");
	/**
	 * A lambda works as a Player because getUniqueId is its only abstract method.
	 */
	private static final Player PLAYER = () -> ID;
	/**
	 * Has no entry in either seeded file, so it shows the results for an unknown player.
	 */
	private static final Player NEWCOMER = () -> new UUID(0, 0);

	@TempDir
	File folder;

	private void enable(String config) throws IOException {
		// With null, no config.yml is written, so onEnable copies the default one from resources.
		if (config != null) {
			Files.writeString(new File(folder, "config.yml").toPath(), config);
		}
		Files.writeString(new File(folder, "cash.yml").toPath(), ID + ": 250\n");
		Files.writeString(new File(folder, "acwallet.yml").toPath(), ID + ": 40\n");
		DonateCraft plugin = new DonateCraft();
		// Name and folder must be set before onEnable, which reads the data folder.
		plugin.init("DonateCraft", folder);
		Bukkit.getPluginManager().addPlugin(plugin);
		plugin.onEnable();
	}

	@Test
	void startWritesDefaultConfigAndCashComesFromTheBank() throws IOException {
		enable(null);
		assertTrue(new File(folder, "config.yml").exists());
		// The trailing space joins the two results: 250 from cash.yml, then 0 for the newcomer,
		// who has no entry, giving "250 0".
		assertEquals("250 0", PlaceholderAPI.setPlaceholders(PLAYER, "%donatecraft_cash% ")
				+ PlaceholderAPI.setPlaceholders(NEWCOMER, "%donatecraft_cash%"));
	}

	@Test
	void vaultCurrencyGivesTheBalanceAndNoWallet() throws IOException {
		// Registered before enable, because DataStorage fetches the provider only while it is
		// being built.
		Bukkit.getServicesManager().register(Economy.class, player -> player.getUniqueId().equals(ID) ? 99.5 : 0);
		enable("use-vault-currency: true\n");
		// Cash becomes the economy balance 99.5, and the wallet fills with empty text, which
		// leaves the brackets empty rather than keeping the placeholder.
		assertEquals("99.5 []", PlaceholderAPI.setPlaceholders(PLAYER, "%donatecraft_cash% [%donatecraft_acwallet%]"));
	}

	@Test
	void walletUnderBothNamesAndDiscount() throws IOException {
		enable("discount: 15\n");
		// acwallet and accash both read the seeded 40, and discount 15 is shown as the double 15.0
		// with a percent sign.
		assertEquals("40 40 15.0%", PlaceholderAPI.setPlaceholders(PLAYER, "%donatecraft_acwallet% %donatecraft_accash% %donatecraft_discount%"));
		// A player with no wallet entry reads as 0.
		assertEquals("0", PlaceholderAPI.setPlaceholders(NEWCOMER, "%donatecraft_accash%"));
	}

	@Test
	void unknownPlaceholderStaysAndNoPlayerGivesEmptyText() throws IOException {
		enable(null);
		// onRequest gives null for an unknown parameter, so the placeholder text stays as written.
		assertEquals("%donatecraft_gold%", PlaceholderAPI.setPlaceholders(PLAYER, "%donatecraft_gold%"));
		assertEquals("", PlaceholderAPI.setPlaceholders(null, "%donatecraft_cash%"));
	}

	@Test
	void expansionAsPlaceholderApiSeesIt() {
		DCExpansion expansion = new DCExpansion();
		assertEquals("donatecraft Marlow 1.0.3 DonateCraft", expansion.getIdentifier() + " " + expansion.getAuthor()
				+ " " + expansion.getVersion() + " " + expansion.getPlugin());
		assertTrue(expansion.canRegister());
		// Every placeholder defaults to the text 0.
		assertEquals(Map.of("accash", "0", "acwallet", "0", "cash", "0", "discount", "0"), expansion.getDefaults());
		assertEquals("true false", expansion.bool(true) + " " + expansion.bool(false));
	}

	@Test
	void playerFormsIgnoreCase() throws IOException {
		enable("discount: 15\n");
		DCExpansion expansion = new DCExpansion();
		// Case is ignored, so CASH gives 250 and Discount gives 15.0%.
		assertEquals("250 15.0%", expansion.onRequest(PLAYER, "CASH") + " " + expansion.onPlaceholderRequest(PLAYER, "Discount"));
		// The cast picks the onRequest overload that takes a Player, which answers a null player
		// with "p is null" instead of the empty text that setPlaceholders gets.
		assertEquals("p is null", expansion.onRequest((Player) null, "cash"));
		// Called directly, an unknown parameter gives DC NOT FOUND instead of null.
		assertEquals("DC NOT FOUND", expansion.onPlaceholderRequest(PLAYER, "gold"));
	}

	@Test
	void expansionFailRegistersItselfAndAnswers() throws IOException {
		enable(null);
		DCExpansionfail expansion = new DCExpansionfail();
		assertTrue(expansion.canRegister() && expansion.register() && expansion.persist());
		// Lookup is by exact identifier, so DonateCraft and donatecraft are separate
		// registrations; after this one, gold fills with DC instead of staying as text.
		assertEquals("250 40 DC", PlaceholderAPI.setPlaceholders(PLAYER, "%DonateCraft_cash% %donatecraft_accash% %donatecraft_gold%"));
		PrintStream console = System.out;
		ByteArrayOutputStream broadcast = new ByteArrayOutputStream();
		// The broadcast prints to System.out, so output is captured here and restored in finally
		// so that later tests still write to the console.
		System.setOut(new PrintStream(broadcast));
		try {
			assertNull(expansion.getDefaults());
		} finally {
			System.setOut(console);
		}
		// trim drops the line break that println adds.
		assertEquals("get defaults", broadcast.toString().trim());
	}
}
