// Stand-in for the Bukkit API of a Minecraft server (not served by any registry here): only what HeadNames calls.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

	private final Scoreboard scoreboard;
	final Set<Player> players = new HashSet<>();
	private String prefix = "";

	Team(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/** Puts the player in this team, and out of any other team of the same scoreboard. */
	public void addPlayer(Player player) {
		for (Team team : scoreboard.teams.values()) {
			team.players.remove(player);
		}
		players.add(player);
	}
}
