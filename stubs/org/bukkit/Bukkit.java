// Stand-in for the Bukkit API of a Minecraft server (not served by any registry here): only what HeadNames calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final CommandSender consoleSender = new CommandSender() {
		@Override
		public boolean hasPermission(String permission) {
			return true; // the console holds every permission
		}

		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}
	};
	private static final List<Player> onlinePlayers = new ArrayList<>();

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static CommandSender getConsoleSender() {
		return consoleSender;
	}

	/**
	 * Unlike Bukkit, whose online-player collection callers can't change, this stub returns its
	 * own mutable list, and Console adds joined players to it.
	 */
	public static List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
}
