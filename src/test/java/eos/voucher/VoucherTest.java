/*
 * Tests the plug-in the way the stub server runs it: each test deletes config.yml, sends standard
 * output and error into a buffer, and starts the plug-in named in plugin.yml. Commands go through
 * Bukkit.dispatchCommand as TestPlayer senders, which record their messages. Saved state is
 * checked by reading config.yml back from disk, and console output by searching the buffer.
 */
package eos.voucher;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs, run as the server runs them: the plug-in started from plugin.yml, commands sent as
 * players, what the console prints read from standard output.
 */
class VoucherTest {

	static final String CODES = "Voucher.Codes.";
	final ByteArrayOutputStream console = new ByteArrayOutputStream();
	/**
	 * Steve is an operator and has every permission; Alex has only the permissions that plugin.yml
	 * grants by default.
	 */
	final TestPlayer steve = new TestPlayer("Steve", true), alex = new TestPlayer("Alex", false);
	core plugin;

	static class TestPlayer extends Player {
		final List<String> messages = new ArrayList<>();

		TestPlayer(String name, boolean op) {
			super(name, op);
		}

		@Override
		public void sendMessage(String message) {
			// Messages are recorded rather than printed, so assertions can read them; last()
			// throws when nothing has been sent.
			this.messages.add(message);
		}

		String last() {
			return this.messages.get(this.messages.size() - 1);
		}
	}

	@BeforeEach
	void start() throws Exception {
		// With no file left from an earlier test, start() writes a fresh default config, which
		// enable() expects to be reported as created.
		new File("plugins/Voucher/config.yml").delete();
		System.setOut(new PrintStream(this.console, true));
		// Stack traces from CommandFramework also land in the buffer, so redeem() can look for
		// "Exception" and framework() can read the last printed line.
		System.setErr(System.out);
		this.plugin = (core) Bukkit.start();
	}

	/**
	 * Reads the file again on every call, so only what the plug-in has saved is seen.
	 */
	static FileConfiguration config() {
		return YamlConfiguration.loadConfiguration(new File("plugins/Voucher/config.yml"));
	}

	@Test
	void enable() throws Exception {
		assertEquals(3, config().getConfigurationSection("Voucher.Messages.Message").getKeys(false).size());
		assertTrue(this.console.toString().contains(statics.configcreation + System.lineSeparator() + statics.enable));
		Bukkit.dispatchCommand(this.steve, "voucher create spring 2");
		// A second start must leave the existing file alone, so the spring quantity of 2 survives.
		Bukkit.start();
		assertEquals(2, config().getInt(CODES + "spring.Quantity"));
	}

	@Test
	void list() {
		Bukkit.dispatchCommand(this.alex, "voucher");
		Bukkit.dispatchCommand(this.alex, "voucher list");
		assertEquals("--------: Voucher :--------", this.alex.messages.get(0));
		// The bare command and "list" must give the same five lines, so messages 0 to 4 equal
		// messages 5 to 9.
		assertEquals(this.alex.messages.subList(0, 5), this.alex.messages.subList(5, 10));
	}

	@Test
	void create() {
		Bukkit.dispatchCommand(this.steve, "voucher create spring 2");
		FileConfiguration config = config();
		assertEquals(2, config.getInt(CODES + "spring.Quantity"));
		assertEquals("[Add Your Rewards Here]", config.getString(CODES + "spring.Rewards"));
		assertEquals("[]", config.getString(CODES + "spring.RedeemedBy"));
		assertTrue(this.steve.last().contains("spring has successfully been made"));
		Bukkit.dispatchCommand(this.steve, "voucher create autumn");
		assertTrue(this.steve.last().endsWith("Invalid Arguments"));
		Bukkit.dispatchCommand(this.steve, "voucher create autumn 2.5");
		assertTrue(this.steve.last().contains("as a Integer"));
		assertNull(config().getConfigurationSection(CODES + "autumn"));
		// With an English default locale, "%,d" gives "1,000", which must still be stored as 1000.
		Bukkit.dispatchCommand(this.steve, "voucher create autumn " + String.format("%,d", 1000));
		assertEquals(1000, config().getInt(CODES + "autumn.Quantity"));
	}

	@Test
	void redeem() {
		TestPlayer bob = new TestPlayer("Bob", false);
		Bukkit.dispatchCommand(bob, "voucher redeem spring");
		assertFalse(this.console.toString().contains("Exception"));
		Bukkit.dispatchCommand(this.steve, "voucher create spring 2");
		// Set in the plug-in's config in memory; "give" is not a plug-in command, so the stub
		// prints "Server runs: give Alex diamond 1", which the loop finds.
		this.plugin.file.getFile().set(CODES + "spring.Rewards", List.of("give {player} diamond 1"));
		for (TestPlayer player : List.of(this.alex, bob)) {
			Bukkit.dispatchCommand(player, "voucher redeem spring");
			assertTrue(player.last().contains("successfully redeemed"));
			assertTrue(this.console.toString().contains("give " + player.getName() + " diamond 1"));
		}
		assertEquals(0, config().getInt(CODES + "spring.Quantity"));
		assertEquals(List.of(this.alex.getUniqueId().toString(), bob.getUniqueId().toString()), config().getStringList(CODES + "spring.RedeemedBy"));
		Bukkit.dispatchCommand(this.alex, "voucher redeem spring");
		assertTrue(this.alex.last().contains("already redeemed"));
		// With the quantity at 0, this redeem attempt must remove the spring entry.
		Bukkit.dispatchCommand(new TestPlayer("Carol", false), "voucher redeem spring");
		assertNull(config().getConfigurationSection(CODES + "spring"));
	}

	@Test
	void framework() {
		Bukkit.dispatchCommand(this.alex, "voucher create spring 2");
		assertTrue(this.alex.last().contains("do not have permission"));
		assertNull(config().getConfigurationSection(CODES + "spring"));
		// The console passes every permission check, yet the output must end with the usage line,
		// which CommandFramework sends when the method throws.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "voucher create autumn 2");
		assertTrue(this.console.toString().endsWith("/voucher create {name} {amount}" + System.lineSeparator()));
	}
}
