/*
 * Runs HeadNames end to end through a separate console process and checks what it prints and the
 * config.yml it leaves behind. Each test gets a new server folder, may seed files there with
 * write, then starts the console with start. console sends every line at once and closes standard
 * input, so the console stops and all of its output can be read. The reload test instead keeps
 * input open and reads output line by line with lineWith, so it can edit config.yml while the
 * process runs.
 */
package me.EvriVia.HeadNames.Main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server's console on a fresh server folder, which loads HeadNames from plugin.yml. */
class MainTest {

	/**
	 * A new empty folder for each test, so every run begins without a config.yml and the plug-in
	 * has to write its defaults.
	 */
	@TempDir
	Path server;

	/**
	 * Uses the running JVM's java binary and the test classpath, so the child process finds
	 * plugin.yml, the plug-in and the org.bukkit classes; merged stderr puts stack traces into the
	 * output that failed asserts print.
	 */
	private Process start() throws IOException {
		return new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "org.bukkit.Console")
				.directory(server.toFile()).redirectErrorStream(true).start();
	}

	private String console(String... lines) throws Exception {
		Process console = start();
		// Closing the writer ends standard input, and the console's read loop stops on that end.
		try (Writer in = new OutputStreamWriter(console.getOutputStream(), UTF_8)) {
			in.write(String.join("\n", lines) + "\n");
		}
		// Blocks until the process closes its output, which happens when it exits.
		return new String(console.getInputStream().readAllBytes(), UTF_8);
	}

	private void write(String file, String text) throws IOException {
		Files.createDirectories(server.resolve(file).getParent());
		Files.writeString(server.resolve(file), text);
	}

	/**
	 * Reads and drops lines until one matches, so each call resumes after the previous match and
	 * asserts must follow the output order.
	 */
	private static String lineWith(BufferedReader out, String text) throws IOException {
		for (String line; (line = out.readLine()) != null;) {
			if (line.contains(text)) return line;
		}
		// fail always throws; its generic return type only satisfies the compiler.
		return fail("the console printed no line with " + text);
	}

	@Test
	void enableWritesEveryDefault() throws Exception {
		String out = console("stop");
		assertTrue(out.contains("§7[§4HeadNames§7]   §aPlugin successful loaded"), out);
		String config = Files.readString(server.resolve("plugins/HeadNames/config.yml"));
		assertTrue(config.contains("Update_seconds: 10") && config.contains("Reload_Permission: HeadNames.Reload")
				&& config.contains("Group-30:\n    Prefix: '&7Spieler &7'\n    Permission: HeadNames.Group30"), config);
	}

	@Test
	void joinGivesTheFirstGroupByPermissionOnTheFirstStart() throws Exception {
		// list prints players in join order. The Group2 holder gets Admin, a player without
		// permissions gets a bare name, and a holder of both Group9 and Group4 gets one prefix,
		// Mod.
		String out = console("join Alice HeadNames.Group2", "join Bob", "join Carol HeadNames.Group9 HeadNames.Group4", "list");
		assertTrue(out.contains("\n§cAdmin §7Alice\nBob\n§eMod §7Carol\n"), out);
	}

	@Test
	void joinGivesThePermissionsExGroup() throws Exception {
		write("plugins/HeadNames/config.yml", "Use_Permissions: false\nUse_PermissionsEX: true\n");
		write("plugins/PermissionsEx/permissions.yml", "users:\n  Dave:\n    group:\n    - Builder\n");
		// Builder comes from permissions.yml, not from the HeadNames.Group1 permission; a player
		// with no users entry gets no prefix.
		String out = console("join Dave HeadNames.Group1", "join Zoe", "list");
		assertTrue(out.contains("\n§2Builder §7Dave\nZoe\n"), out);
	}

	@Test
	void deathUpdatesThePlayerWhenJoinDoesNot() throws Exception {
		write("plugins/HeadNames/config.yml", "Update:\n  Join: false\n");
		// With join updates off, the first list shows a bare name; only the death event sets the
		// Owner prefix.
		String out = console("join Eve HeadNames.Group1", "list", "death Eve", "list");
		assertTrue(out.contains("\nEve\n§4Owner §7Eve\n"), out);
	}

	@Test
	void updateTaskGivesEveryOnlinePlayerHisPrefix() throws Exception {
		write("plugins/HeadNames/config.yml", "Update:\n  Join: false\n");
		// wait 10 runs 200 ticks, which is enough for the repeating update to run once with the
		// default Update_seconds of 10.
		String out = console("join Eve HeadNames.Group1", "list", "wait 10", "list");
		assertTrue(out.contains("\nEve\n§4Owner §7Eve\n"), out);
	}

	@Test
	void reloadReadsTheChangedFileAndNeedsThePermission() throws Exception {
		Process console = start();
		BufferedReader out = new BufferedReader(new InputStreamReader(console.getInputStream(), UTF_8));
		try (Writer in = new OutputStreamWriter(console.getOutputStream(), UTF_8)) {
			in.write("join Ann HeadNames.Reload\ncmd Ann headnames\n");
			// A flush is needed because lineWith waits for the reply before the writer is closed.
			in.flush();
			assertEquals("[to Ann] §7[§4HeadNames§7] §cnutze §b/HeadNames §6reload", lineWith(out, "[to Ann]"));
			Path config = server.resolve("plugins/HeadNames/config.yml");
			// Edits the running server's file: join updates off, the Owner prefix becomes Chef,
			// and Group1's permission becomes HeadNames.Owner.
			Files.writeString(config, Files.readString(config).replace("Join: true", "Join: false")
					.replace("&4Owner", "&4Chef").replace("HeadNames.Group1\n", "HeadNames.Owner\n"));
			in.write("cmd Ann headnames reload\njoin Cid HeadNames.Owner\njoin Ben\ncmd Ben headnames reload\nlist\nwait 10\nlist\n");
			// The console sender passes the permission check, and closing the writer then stops
			// the process.
			in.write("cmd CONSOLE headnames reload\n");
		}
		assertEquals("[to Ann] §7[§4HeadNames§7] §aDas Plugin wurde erfolgreich neu geladen!", lineWith(out, "[to Ann]"));
		assertEquals("[to Ben] §7[§4HeadNames§7] §cDazu hast du keine Rechte!", lineWith(out, "[to Ben]"));
		// Cid's first line is the list before the wait, bare because join updates are off after
		// the reload; the next one, after the wait, carries the new Chef prefix.
		assertEquals("Cid", lineWith(out, "Cid"));
		assertEquals("§4Chef §7Cid", lineWith(out, "Cid"));
		assertEquals("§7[§4HeadNames§7] §aDas Plugin wurde erfolgreich neu geladen!", lineWith(out, "neu geladen"));
		assertTrue(Files.readString(server.resolve("plugins/HeadNames/config.yml")).contains("Join: false"));
	}
}
