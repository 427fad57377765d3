/*
 * Each test starts a fresh StubServer in a temporary folder, loads SaveCMD and drives it with
 * console lines, then checks the printed text. run clears the shared buffer before its lines, so
 * an assertion sees only what those lines printed, while start's own output stays for
 * loadWritesTheConfig. Scheduled work only moves forward on wait lines, which is how the tests
 * observe delayed GUI opens.
 */
package vb.$savecmd;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.StubServer;

// Commands, GUI clicks, joins and tab completion through the stand-in server, SaveCMD loaded from the test class path by its plugin.yml
class SaveCMDTest {
	/**
	 * Slot 1 as openInventory prints it after /sc add 1 say hi, rendered by the stub ItemStack's
	 * toString; several tests match on it.
	 */
	private static final String SAVED_1 = "1: ItemStack{PAPER x 1, {display-name=§6Command 1, lore=[§7/say hi]}}";
	/**
	 * JUnit gives each test method a new empty folder, so config.yml and player files never carry
	 * over between tests; commandsOutliveARestart calls start twice and so reuses one folder.
	 */
	@TempDir
	File folder;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StubServer server;

	@BeforeEach
	void start() throws Exception {
		// Autoflush makes each println land in the buffer at once, and UTF-8 on both sides keeps §
		// and ✔ intact when the buffer is read back.
		server = new StubServer(folder, new PrintStream(output, true, UTF_8));
		// Resolving "." against plugin.yml's URL gives the class-path folder that holds it, which
		// load treats as the plugin's location.
		server.load(new URL(getClass().getResource("/plugin.yml"), "."));
	}

	private String run(String... lines) {
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output.toString(UTF_8);
	}

	private Path config() {
		return folder.toPath().resolve("plugins/SaveCMD/config.yml");
	}

	@Test
	void loadWritesTheConfig() {
		// This assertion does not go through run, so the buffer still holds what load printed
		// during start.
		assertTrue(output.toString(UTF_8).contains("[Enabling SaveCMD]"));
		assertTrue(Files.exists(config()));
	}

	@Test
	void guiSizeFollowsPermission() {
		// Without any sc.slot permission, /sc opens no GUI.
		assertFalse(run("join Steve", "chat Steve /sc").contains("opened"));
		String gui = run("perm Steve sc.slot9", "chat Steve /sc add 1 say hi", "chat Steve /sc");
		assertTrue(gui.contains("[Steve opened SaveCMD, 9 slots]"));
		assertTrue(gui.contains(SAVED_1));
		// An empty slot shows a filler pane whose lore names the add command for that same slot,
		// here slot 0.
		assertTrue(gui.contains("0: ItemStack{GRAY_STAINED_GLASS_PANE x 1, {display-name=§7Slot 0, lore=[§8/sc add 0 <command>]}}"));
		assertTrue(run("perm Steve sc.slot27", "chat Steve /sc").contains("27 slots"));
		// A 54-slot GUI is recognised by its last index, 53, holding a filler pane.
		assertTrue(run("perm Steve sc.slot54", "chat Steve /sc").contains("53: ItemStack{GRAY"));
	}

	@Test
	void addSavesUnderBothNamesIntoEmptySlotsOnly() {
		assertTrue(run("join Steve", "chat Steve /sc add 1 say hi").contains("[to Steve] §2Command saved"));
		// Each player's own line is saved, though another /sc or /savecmd line is still pending
		String saved = run("chat Steve /savecmd add 2 say two", "join Alex", "chat Alex /sc add 1 say yo");
		assertTrue(saved.contains("[to Steve] §2Command saved"));
		assertTrue(saved.contains("[to Alex] §2Command saved"));
		// wait 40 runs 40 ticks first; slot 1 is then refused as occupied, with a clickable
		// suggestion of the matching replace command.
		String taken = run("wait 40", "chat Steve /sc add 1 say again");
		assertTrue(taken.contains("§cIts not empty"));
		assertTrue(taken.contains("<suggest_command /sc replace 1 say again>"));
		// Slots run from 0 to 53, so 54 is rejected.
		assertTrue(run("chat Steve /sc add 54 say no").contains("[to Steve] §cThe slot must be 0 to 53"));
		String gui = run("perm Steve sc.slot9", "chat Steve /sc");
		assertTrue(gui.contains(SAVED_1));
		assertTrue(gui.contains("lore=[§7/say two]"));
		assertTrue(run("perm Alex sc.slot9", "chat Alex /sc").contains("lore=[§7/say yo]"));
	}

	@Test
	void replaceAndRemove() {
		run("join Steve", "perm Steve sc.slot9", "chat Steve /sc add 1 say hi", "wait 40");
		assertTrue(run("chat Steve /sc replace 1 say bye", "chat Steve /sc").contains("lore=[§7/say bye]"));
		assertTrue(run("chat Steve /sc remove 1").contains("§2Command removed"));
		assertTrue(run("chat Steve /sc").contains("1: ItemStack{GRAY"));
	}

	@Test
	void openAnotherPlayersGui() {
		run("join Steve", "chat Steve /sc add 1 say hi", "join Alex");
		// Bob never joined and Steve's GUI is still private, so both opens fail until Steve sets
		// it public.
		assertTrue(run("chat Alex /sc open Bob").contains("§cPlayer never Joined!!"));
		assertTrue(run("chat Alex /sc open Steve").contains("§cIts not Public"));
		assertTrue(run("chat Steve /sc set public").contains("§cYour GUI is now public"));
		// The open is delayed: nothing shows after 9 ticks, and the GUI appears on the 10th.
		assertFalse(run("chat Alex /sc open Steve", "wait 9").contains("opened"));
		String gui = run("wait 1");
		assertTrue(gui.contains("[Alex opened SaveCMD, 27 slots]"));
		assertTrue(gui.contains(SAVED_1));
		// A visitor's 27-slot view holds no filler panes, only the saved commands.
		assertFalse(gui.contains("GRAY"));
		// With sc.admin, Alex can open a private GUI, again 10 ticks later.
		run("chat Steve /sc set private", "perm Alex sc.admin", "chat Alex /sc open Steve");
		assertTrue(run("wait 10").contains("[Alex opened"));
	}

	@Test
	void oneWordShowsHelp() {
		assertTrue(run("join Steve", "chat Steve /sc help").contains("[to Steve] - /savecmd open <player>"));
	}

	@Test
	void scadminReloadsTheConfig() throws Exception {
		// With AIR as the filler, StubInventory stores nothing in empty slots, so no line for slot
		// 0 is printed.
		Files.writeString(config(), Files.readString(config()).replace("GRAY_STAINED_GLASS_PANE", "AIR"));
		assertTrue(run("scadmin reload").contains("[console] §2[savecmd] reloaded!"));
		String gui = run("join Steve", "perm Steve sc.slot9", "chat Steve /sc add 1 say hi", "chat Steve /sc");
		assertTrue(gui.contains(SAVED_1));
		assertFalse(gui.contains("0: ItemStack"));
	}

	@Test
	void clicksRunOrSuggestTheCommand() throws Exception {
		run("join Steve", "perm Steve sc.slot27", "chat Steve /sc add 1 say hi", "chat Steve /sc");
		// Slot 0 holds only filler, so a left click there prints nothing.
		assertEquals("", run("click Steve 0 left"));
		// A right click sends a clickable suggestion of the saved command, then closes the GUI.
		assertTrue(run("click Steve 1 right").contains("Click here to load command [✔] <suggest_command /say hi>\n[Steve closed the inventory]"));
		String left = run("chat Steve /sc", "click Steve 1 left");
		// A left click runs the command as the player and, while log is true, reports it to the
		// console.
		assertTrue(left.contains("Steve issued server command: /say hi\n"));
		assertTrue(left.contains("[console] §2[Savecmd]§r Steve >> /say hi"));
		Files.writeString(config(), Files.readString(config()).replace("log: true", "log: false"));
		assertFalse(run("scadmin reload", "chat Steve /sc", "click Steve 1 left").contains("[Savecmd]"));
	}

	@Test
	void adminViewRunsTheOwnersCommandForAnAdmin() {
		run("join Steve", "chat Steve /sc add 1 say hi", "chat Steve /sc set public", "join Alex", "chat Alex /sc open Steve", "wait 10");
		// No admin: nothing runs, and the cancelled click leaves the item in its slot
		assertEquals("", run("click Alex 1 left"));
		// Another admin's view of another GUI leaves Alex's as it was
		run("join Bob", "perm Bob sc.admin", "chat Bob /sc open Bob", "wait 10");
		// Once Alex has sc.admin, the click runs Steve's /say hi as Alex; the stub server knows
		// only SaveCMD's commands, hence Unknown command.
		assertTrue(run("perm Alex sc.admin", "click Alex 1 left").contains("Alex issued server command: /say hi\n[to Alex] Unknown command.\n[Alex closed the inventory]"));
	}

	@Test
	void joinMakesTheGuiPrivate() throws Exception {
		// stop disables the plugin, after which Steve's only player file holds just the private
		// type set on join.
		run("join Steve", "stop");
		try (var files = Files.list(folder.toPath().resolve("plugins/SaveCMD/playerdata"))) {
			assertEquals("cmd:\n  type: private\n", Files.readString(files.findFirst().get()));
		}
	}

	@Test
	void tabCompletesForPlayers() {
		// Without sc.player, no subcommands are offered.
		assertTrue(run("join Steve", "tab Steve /sc ").contains("[tab Steve] []"));
		assertTrue(run("perm Steve sc.player", "tab Steve /sc ").contains("[add, remove, set, open, replace]"));
		assertTrue(run("tab Steve /savecmd set ").contains("[public, private]"));
	}

	@Test
	void commandsOutliveARestart() throws Exception {
		run("join Steve", "chat Steve /sc add 1 say hi", "stop");
		// A second StubServer over the same temporary folder loads SaveCMD again, as after a real
		// restart.
		start();
		assertTrue(run("perm Steve sc.slot9", "chat Steve /sc").contains(SAVED_1));
	}
}
