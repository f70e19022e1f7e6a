// Stand-in for a Minecraft server's console (no server is served by any registry here): it loads the
// plug-in that plugin.yml names, with the working folder as the server folder, and plays players from
// standard input. It does the server's part for HeadNames and no more; the README lists its lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;

public final class Console {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		YamlConfiguration description = JavaPlugin.loadDescription();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
			case "join":
				Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				Bukkit.getOnlinePlayers().add(player);
				Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
				break;
			case "death":
				Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(online(words[1])));
				break;
			case "cmd":
				String name = description.getConfigurationSection("commands").getKeys(false).stream()
						.filter(words[2]::equalsIgnoreCase).findFirst().orElse(null);
				if (name == null) System.out.println("Unknown command: /" + words[2]);
				else plugin.onCommand(words[1].equals("CONSOLE") ? Bukkit.getConsoleSender() : online(words[1]), new Command(name), words[2], Arrays.copyOfRange(words, 3, words.length));
				break;
			case "wait":
				// A real server runs 20 ticks a second in real time; here all the ticks of the
				// given seconds run at once, with no real delay.
				for (int tick = 0; tick < Integer.parseInt(words[1]) * 20; tick++) Bukkit.getScheduler().tick();
				break;
			case "list":
				for (Player shown : Bukkit.getOnlinePlayers()) {
					Team team = shown.getScoreboard() == null ? null : shown.getScoreboard().getPlayerTeam(shown);
					System.out.println((team == null ? "" : team.getPrefix()) + shown.getName());
				}
				break;
			default:
				System.out.println("Lines: join NAME [PERMISSION ...], death NAME, cmd NAME|CONSOLE LABEL [ARGS ...], wait SECONDS, list, stop");
			}
		}
		plugin.onDisable();
	}

	private static Player online(String name) {
		return Bukkit.getOnlinePlayers().stream().filter(player -> player.getName().equals(name)).findFirst().orElseThrow();
	}
}
