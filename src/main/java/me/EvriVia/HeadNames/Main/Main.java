/*
 * Gives each online player a coloured name prefix by putting them on one of 30 scoreboard teams,
 * chosen from PermissionsEx group membership, Bukkit permission nodes, or both, as the plugin
 * config says. Enabling writes the default config, builds one shared Scoreboard holding the 30
 * teams with their prefixes, registers the join and death listeners and starts a repeating refresh
 * task. The join handler, the death handler and the task each run the same first-match search over
 * groups 1 to 30, add the player to the matching team and hand out the shared board. The static
 * board and the per-group string fields are the state these paths share, and the reload command
 * refreshes those fields and the team prefixes from the config file.
 */
package me.EvriVia.HeadNames.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Acts both as the plugin entry point and as its own event listener; onEnable registers this same
 * instance with the plugin manager, so the two on(...) methods below receive join and death
 * events.
 */
public class Main extends JavaPlugin implements Listener{

	/**
	 * Static handle to the running instance, assigned in onEnable and null before that; startCount
	 * passes it to the scheduler as the owner of the repeating task, so it has to be set before
	 * startCount runs.
	 */
	public static Main plugin;
	/**
	 * The one scoreboard whose teams carry the prefixes; it is created in onEnable before the
	 * listeners are registered and the task is started, so none of them can reach it while it is
	 * still null.
	 */
	public static Scoreboard sb;
	
	/**
	 * Returns the static instance, which is null until onEnable has run.
	 */
	public static Main getPlugin() {
		return plugin;
	}

	{ loadConfig(); }
	/**
	 * Java runs field initializers and instance initializer blocks in textual order, so the block
	 * above has already called loadConfig, and the defaults are in place when these fields read
	 * the config. The fields are read once when the object is built and are refreshed only by the
	 * reload command. Index N here lines up with groupGroupN and groupN, so perGroup2 decides who
	 * goes on the team named by group2.
	 */
	public String perGroup1 = getConfig().getString("Group.Group-1.Permission");
	public String perGroup2 = getConfig().getString("Group.Group-2.Permission");
	public String perGroup3 = getConfig().getString("Group.Group-3.Permission");
	public String perGroup4 = getConfig().getString("Group.Group-4.Permission");
	public String perGroup5 = getConfig().getString("Group.Group-5.Permission");
	public String perGroup6 = getConfig().getString("Group.Group-6.Permission");
	public String perGroup7 = getConfig().getString("Group.Group-7.Permission");
	public String perGroup8 = getConfig().getString("Group.Group-8.Permission");
	public String perGroup9 = getConfig().getString("Group.Group-9.Permission");
	public String perGroup10 = getConfig().getString("Group.Group-10.Permission");
	public String perGroup11 = getConfig().getString("Group.Group-11.Permission");
	public String perGroup12 = getConfig().getString("Group.Group-12.Permission");
	public String perGroup13 = getConfig().getString("Group.Group-13.Permission");
	public String perGroup14 = getConfig().getString("Group.Group-14.Permission");
	public String perGroup15 = getConfig().getString("Group.Group-15.Permission");
	public String perGroup16 = getConfig().getString("Group.Group-16.Permission");
	public String perGroup17 = getConfig().getString("Group.Group-17.Permission");
	public String perGroup18 = getConfig().getString("Group.Group-18.Permission");
	public String perGroup19 = getConfig().getString("Group.Group-19.Permission");
	public String perGroup20 = getConfig().getString("Group.Group-20.Permission");
	public String perGroup21 = getConfig().getString("Group.Group-21.Permission");
	public String perGroup22 = getConfig().getString("Group.Group-22.Permission");
	public String perGroup23 = getConfig().getString("Group.Group-23.Permission");
	public String perGroup24 = getConfig().getString("Group.Group-24.Permission");
	public String perGroup25 = getConfig().getString("Group.Group-25.Permission");
	public String perGroup26 = getConfig().getString("Group.Group-26.Permission");
	public String perGroup27 = getConfig().getString("Group.Group-27.Permission");
	public String perGroup28 = getConfig().getString("Group.Group-28.Permission");
	public String perGroup29 = getConfig().getString("Group.Group-29.Permission");
	public String perGroup30 = getConfig().getString("Group.Group-30.Permission");
	/**
	 * PermissionsEx group names, one per group index, read from each Group.Group-N.Pex-Group key;
	 * they are used only when Use_PermissionsEX is true.
	 */
	public String groupGroup1 = getConfig().getString("Group.Group-1.Pex-Group");
	public String groupGroup2 = getConfig().getString("Group.Group-2.Pex-Group");
	public String groupGroup3 = getConfig().getString("Group.Group-3.Pex-Group");
	public String groupGroup4 = getConfig().getString("Group.Group-4.Pex-Group");
	public String groupGroup5 = getConfig().getString("Group.Group-5.Pex-Group");
	public String groupGroup6 = getConfig().getString("Group.Group-6.Pex-Group");
	public String groupGroup7 = getConfig().getString("Group.Group-7.Pex-Group");
	public String groupGroup8 = getConfig().getString("Group.Group-8.Pex-Group");
	public String groupGroup9 = getConfig().getString("Group.Group-9.Pex-Group");
	public String groupGroup10 = getConfig().getString("Group.Group-10.Pex-Group");
	public String groupGroup11 = getConfig().getString("Group.Group-11.Pex-Group");
	public String groupGroup12 = getConfig().getString("Group.Group-12.Pex-Group");
	public String groupGroup13 = getConfig().getString("Group.Group-13.Pex-Group");
	public String groupGroup14 = getConfig().getString("Group.Group-14.Pex-Group");
	public String groupGroup15 = getConfig().getString("Group.Group-15.Pex-Group");
	public String groupGroup16 = getConfig().getString("Group.Group-16.Pex-Group");
	public String groupGroup17 = getConfig().getString("Group.Group-17.Pex-Group");
	public String groupGroup18 = getConfig().getString("Group.Group-18.Pex-Group");
	public String groupGroup19 = getConfig().getString("Group.Group-19.Pex-Group");
	public String groupGroup20 = getConfig().getString("Group.Group-20.Pex-Group");
	public String groupGroup21 = getConfig().getString("Group.Group-21.Pex-Group");
	public String groupGroup22 = getConfig().getString("Group.Group-22.Pex-Group");
	public String groupGroup23 = getConfig().getString("Group.Group-23.Pex-Group");
	public String groupGroup24 = getConfig().getString("Group.Group-24.Pex-Group");
	public String groupGroup25 = getConfig().getString("Group.Group-25.Pex-Group");
	public String groupGroup26 = getConfig().getString("Group.Group-26.Pex-Group");
	public String groupGroup27 = getConfig().getString("Group.Group-27.Pex-Group");
	public String groupGroup28 = getConfig().getString("Group.Group-28.Pex-Group");
	public String groupGroup29 = getConfig().getString("Group.Group-29.Pex-Group");
	public String groupGroup30 = getConfig().getString("Group.Group-30.Pex-Group");
    /**
     * Team names on the shared scoreboard. The zero-padded counter in front makes the string order
     * of the names follow the group order: "00000001Group2" sorts before "00000010Group11",
     * whereas "Group11" would sort before "Group2". The reload command finds these fields by name
     * through reflection, so they must stay public and keep the groupN naming.
     */
    public String group1 = "00000000Group1";
    public String group2 = "00000001Group2";
    public String group3 = "00000002Group3";
    public String group4 = "00000003Group4";
    public String group5 = "00000004Group5";
    public String group6 = "00000005Group6";
    public String group7 = "00000006Group7";
    public String group8 = "00000007Group8";
    public String group9 = "00000008Group9";
    public String group10 = "00000009Group10";
    public String group11 = "00000010Group11";
    public String group12 = "00000011Group12";
    public String group13 = "00000012Group13";
    public String group14 = "00000013Group14";
    public String group15 = "00000014Group15";
    public String group16 = "00000015Group16";
    public String group17 = "00000016Group17";
    public String group18 = "00000017Group18";
    public String group19 = "00000018Group19";
    public String group20 = "00000019Group20";
    public String group21 = "00000020Group21";
    public String group22 = "00000021Group22";
    public String group23 = "00000022Group23";
    public String group24 = "00000023Group24";
    public String group25 = "00000024Group25";
    public String group26 = "00000025Group26";
    public String group27 = "00000026Group27";
    public String group28 = "00000027Group28";
    public String group29 = "00000028Group29";
    public String group30 = "00000029Group30";

	/**
	 * Sets up in a fixed order. loadConfig runs first so the prefix keys exist. plugin must be set
	 * before startCount uses it. The teams must be registered before getTeam is asked for them to
	 * set prefixes. The listeners and the task come last, so they always find the board fully
	 * built.
	 */
	public void onEnable() {
		loadConfig();
		plugin = this;
		// A new board separate from the server's main scoreboard; players only see its teams once
		// setScoreboard hands it to them.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		sb.registerNewTeam(group1);
		sb.registerNewTeam(group2);
		sb.registerNewTeam(group3);
		sb.registerNewTeam(group4);
		sb.registerNewTeam(group5);
		sb.registerNewTeam(group6);
		sb.registerNewTeam(group7);
		sb.registerNewTeam(group8);
		sb.registerNewTeam(group9);
		sb.registerNewTeam(group10);
		sb.registerNewTeam(group11);
		sb.registerNewTeam(group12);
		sb.registerNewTeam(group13);
		sb.registerNewTeam(group14);
		sb.registerNewTeam(group15);
		sb.registerNewTeam(group16);
		sb.registerNewTeam(group17);
		sb.registerNewTeam(group18);
		sb.registerNewTeam(group19);
		sb.registerNewTeam(group20);
		sb.registerNewTeam(group21);
		sb.registerNewTeam(group22);
		sb.registerNewTeam(group23);
		sb.registerNewTeam(group24);
		sb.registerNewTeam(group25);
		sb.registerNewTeam(group26);
		sb.registerNewTeam(group27);
		sb.registerNewTeam(group28);
		sb.registerNewTeam(group29);
		sb.registerNewTeam(group30);
		// Each prefix has every "&" turned into the section sign that Minecraft reads as a colour
		// code, so the default "&4Owner &7" becomes "§4Owner §7". The "&" has no special meaning
		// as a regex, so replaceAll treats it literally.
		String Group1pr = getConfig().getString("Group.Group-1.Prefix").replaceAll("&", "§");
		String Group2pr = getConfig().getString("Group.Group-2.Prefix").replaceAll("&", "§");
		String Group3pr = getConfig().getString("Group.Group-3.Prefix").replaceAll("&", "§");
		String Group4pr = getConfig().getString("Group.Group-4.Prefix").replaceAll("&", "§");
		String Group5pr = getConfig().getString("Group.Group-5.Prefix").replaceAll("&", "§");
		String Group6pr = getConfig().getString("Group.Group-6.Prefix").replaceAll("&", "§");
		String Group7pr = getConfig().getString("Group.Group-7.Prefix").replaceAll("&", "§");
		String Group8pr = getConfig().getString("Group.Group-8.Prefix").replaceAll("&", "§");
		String Group9pr = getConfig().getString("Group.Group-9.Prefix").replaceAll("&", "§");
		String Group10pr = getConfig().getString("Group.Group-10.Prefix").replaceAll("&", "§");
		String Group11pr = getConfig().getString("Group.Group-11.Prefix").replaceAll("&", "§");
		String Group12pr = getConfig().getString("Group.Group-12.Prefix").replaceAll("&", "§");
		String Group13pr = getConfig().getString("Group.Group-13.Prefix").replaceAll("&", "§");
		String Group14pr = getConfig().getString("Group.Group-14.Prefix").replaceAll("&", "§");
		String Group15pr = getConfig().getString("Group.Group-15.Prefix").replaceAll("&", "§");
		String Group16pr = getConfig().getString("Group.Group-16.Prefix").replaceAll("&", "§");
		String Group17pr = getConfig().getString("Group.Group-17.Prefix").replaceAll("&", "§");
		String Group18pr = getConfig().getString("Group.Group-18.Prefix").replaceAll("&", "§");
		String Group19pr = getConfig().getString("Group.Group-19.Prefix").replaceAll("&", "§");
		String Group20pr = getConfig().getString("Group.Group-20.Prefix").replaceAll("&", "§");
		String Group21pr = getConfig().getString("Group.Group-21.Prefix").replaceAll("&", "§");
		String Group22pr = getConfig().getString("Group.Group-22.Prefix").replaceAll("&", "§");
		String Group23pr = getConfig().getString("Group.Group-23.Prefix").replaceAll("&", "§");
		String Group24pr = getConfig().getString("Group.Group-24.Prefix").replaceAll("&", "§");
		String Group25pr = getConfig().getString("Group.Group-25.Prefix").replaceAll("&", "§");
		String Group26pr = getConfig().getString("Group.Group-26.Prefix").replaceAll("&", "§");
		String Group27pr = getConfig().getString("Group.Group-27.Prefix").replaceAll("&", "§");
		String Group28pr = getConfig().getString("Group.Group-28.Prefix").replaceAll("&", "§");
		String Group29pr = getConfig().getString("Group.Group-29.Prefix").replaceAll("&", "§");
		String Group30pr = getConfig().getString("Group.Group-30.Prefix").replaceAll("&", "§");
    	// Pairs prefix N with the team named by groupN, so the team "00000000Group1" shows the
    	// Group-1 prefix.
    	sb.getTeam(group1).setPrefix(Group1pr);
    	sb.getTeam(group2).setPrefix(Group2pr);
    	sb.getTeam(group3).setPrefix(Group3pr);
    	sb.getTeam(group4).setPrefix(Group4pr);
    	sb.getTeam(group5).setPrefix(Group5pr);
    	sb.getTeam(group6).setPrefix(Group6pr);
    	sb.getTeam(group7).setPrefix(Group7pr);
    	sb.getTeam(group8).setPrefix(Group8pr);
    	sb.getTeam(group9).setPrefix(Group9pr);
    	sb.getTeam(group10).setPrefix(Group10pr);
    	sb.getTeam(group11).setPrefix(Group11pr);
    	sb.getTeam(group12).setPrefix(Group12pr);
    	sb.getTeam(group13).setPrefix(Group13pr);
    	sb.getTeam(group14).setPrefix(Group14pr);
    	sb.getTeam(group15).setPrefix(Group15pr);
    	sb.getTeam(group16).setPrefix(Group16pr);
    	sb.getTeam(group17).setPrefix(Group17pr);
    	sb.getTeam(group18).setPrefix(Group18pr);
    	sb.getTeam(group19).setPrefix(Group19pr);
    	sb.getTeam(group20).setPrefix(Group20pr);
    	sb.getTeam(group21).setPrefix(Group21pr);
    	sb.getTeam(group22).setPrefix(Group22pr);
    	sb.getTeam(group23).setPrefix(Group23pr);
    	sb.getTeam(group24).setPrefix(Group24pr);
    	sb.getTeam(group25).setPrefix(Group25pr);
    	sb.getTeam(group26).setPrefix(Group26pr);
    	sb.getTeam(group27).setPrefix(Group27pr);
    	sb.getTeam(group28).setPrefix(Group28pr);
    	sb.getTeam(group29).setPrefix(Group29pr);
    	sb.getTeam(group30).setPrefix(Group30pr);

		// Registers this instance for the @EventHandler methods below; it is placed after the
		// board is complete so a join arriving right away still finds every team.
		Bukkit.getPluginManager().registerEvents(this, this);
		// Starts the periodic refresh, which updates teams for players who are already online, for
		// example after a reload.
		startCount();
		// Startup banner for the server console; the § sequences colour each line.
		Bukkit.getConsoleSender().sendMessage("§7[§4HeadNames§7]§e==============================");
		Bukkit.getConsoleSender().sendMessage("§7[§4HeadNames§7]");
		Bukkit.getConsoleSender().sendMessage("§7[§4HeadNames§7]   §aPlugin successful loaded");
		Bukkit.getConsoleSender().sendMessage("§7[§4HeadNames§7]   §6Plugin by §bExampleAuthor");
		Bukkit.getConsoleSender().sendMessage("§7[§4HeadNames§7]   §6Plugin Version: §b1.3");
		Bukkit.getConsoleSender().sendMessage("§7[§4HeadNames§7]");
		Bukkit.getConsoleSender().sendMessage("§7[§4HeadNames§7]§e==============================");
	}
	
	
	public void onDisable() {

	}
	
	/**
	 * Runs on every join when Update.Join is true; it files only the joining player and then hands
	 * the shared board to every online player.
	 */
	@EventHandler
	public void on(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		// When Update.Join is false the handler stops here and the player waits for the next pass
		// of the repeating task. The check on the next line is always true once this line has
		// passed.
		if (!getConfig().getBoolean("Update.Join")) return;
		if (getConfig().getBoolean("Update.Join"))
		{
			// The flag is read from the live config on every join, so a reload that flips it takes
			// effect for the next join without a restart.
			if (getConfig().getBoolean("Use_PermissionsEX"))
			{
				// Checks the groups in order from 1 to 30 and only the first match adds the player
				// to a team. A player in both "Admin" (group 2) and "VIP" (group 9) goes on group
				// 2's team. A player in none of the groups is added to no team.
				if(PermissionsEx.getUser(p).inGroup(groupGroup1))sb.getTeam(group1).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup2))sb.getTeam(group2).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup3))sb.getTeam(group3).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup4))sb.getTeam(group4).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup5))sb.getTeam(group5).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup6))sb.getTeam(group6).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup7))sb.getTeam(group7).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup8))sb.getTeam(group8).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup9))sb.getTeam(group9).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup10))sb.getTeam(group10).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup11))sb.getTeam(group11).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup12))sb.getTeam(group12).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup13))sb.getTeam(group13).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup14))sb.getTeam(group14).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup15))sb.getTeam(group15).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup16))sb.getTeam(group16).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup17))sb.getTeam(group17).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup18))sb.getTeam(group18).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup19))sb.getTeam(group19).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup20))sb.getTeam(group20).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup21))sb.getTeam(group21).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup22))sb.getTeam(group22).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup23))sb.getTeam(group23).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup24))sb.getTeam(group24).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup25))sb.getTeam(group25).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup26))sb.getTeam(group26).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup27))sb.getTeam(group27).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup28))sb.getTeam(group28).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup29))sb.getTeam(group29).addPlayer(p);
				else if(PermissionsEx.getUser(p).inGroup(groupGroup30))sb.getTeam(group30).addPlayer(p);

				// Every online player gets the shared board, not only the one who joined; a player
				// who does not hold this board cannot see the teams, and so cannot see the prefix.
				for (Player all : Bukkit.getOnlinePlayers())
				{
					all.setScoreboard(sb);
				}
			} else if (!getConfig().getBoolean("Use_PermissionsEX")) { }
			// This check is independent of the PermissionsEx branch above. If both flags are true,
			// both searches run one after the other for the same player, the permission search
			// second.
			if (getConfig().getBoolean("Use_Permissions"))
			{
				// Same first-match order as the group search, but it uses permission nodes, so a
				// player holding HeadNames.Group1 and HeadNames.Group5 lands on team group1.
				if(p.hasPermission(perGroup1))sb.getTeam(group1).addPlayer(p);
				else if(p.hasPermission(perGroup2))sb.getTeam(group2).addPlayer(p);
				else if(p.hasPermission(perGroup3))sb.getTeam(group3).addPlayer(p);
				else if(p.hasPermission(perGroup4))sb.getTeam(group4).addPlayer(p);
				else if(p.hasPermission(perGroup5))sb.getTeam(group5).addPlayer(p);
				else if(p.hasPermission(perGroup6))sb.getTeam(group6).addPlayer(p);
				else if(p.hasPermission(perGroup7))sb.getTeam(group7).addPlayer(p);
				else if(p.hasPermission(perGroup8))sb.getTeam(group8).addPlayer(p);
				else if(p.hasPermission(perGroup9))sb.getTeam(group9).addPlayer(p);
				else if(p.hasPermission(perGroup10))sb.getTeam(group10).addPlayer(p);
				else if(p.hasPermission(perGroup11))sb.getTeam(group11).addPlayer(p);
				else if(p.hasPermission(perGroup12))sb.getTeam(group12).addPlayer(p);
				else if(p.hasPermission(perGroup13))sb.getTeam(group13).addPlayer(p);
				else if(p.hasPermission(perGroup14))sb.getTeam(group14).addPlayer(p);
				else if(p.hasPermission(perGroup15))sb.getTeam(group15).addPlayer(p);
				else if(p.hasPermission(perGroup16))sb.getTeam(group16).addPlayer(p);
				else if(p.hasPermission(perGroup17))sb.getTeam(group17).addPlayer(p);
				else if(p.hasPermission(perGroup18))sb.getTeam(group18).addPlayer(p);
				else if(p.hasPermission(perGroup19))sb.getTeam(group19).addPlayer(p);
				else if(p.hasPermission(perGroup20))sb.getTeam(group20).addPlayer(p);
				else if(p.hasPermission(perGroup21))sb.getTeam(group21).addPlayer(p);
				else if(p.hasPermission(perGroup22))sb.getTeam(group22).addPlayer(p);
				else if(p.hasPermission(perGroup23))sb.getTeam(group23).addPlayer(p);
				else if(p.hasPermission(perGroup24))sb.getTeam(group24).addPlayer(p);
				else if(p.hasPermission(perGroup25))sb.getTeam(group25).addPlayer(p);
				else if(p.hasPermission(perGroup26))sb.getTeam(group26).addPlayer(p);
				else if(p.hasPermission(perGroup27))sb.getTeam(group27).addPlayer(p);
				else if(p.hasPermission(perGroup28))sb.getTeam(group28).addPlayer(p);
				else if(p.hasPermission(perGroup29))sb.getTeam(group29).addPlayer(p);
				else if(p.hasPermission(perGroup30))sb.getTeam(group30).addPlayer(p);

				// The board is handed out again so that this branch works on its own when only
				// Use_Permissions is enabled.
				for (Player all : Bukkit.getOnlinePlayers())
				{
					all.setScoreboard(sb);
				}
			} else if(!getConfig().getBoolean("Use_Permissions")) return;
		}
	}
	
	/**
	 * Same team assignment as on join, run for the player who died when Update.Death is true;
	 * getEntity returns that player.
	 */
	@EventHandler
	public void on(PlayerDeathEvent e)
	{
		Player p = e.getEntity();
		 // When Update.Death is false nothing happens here, and the timer still refreshes the
		 // player later.
		 if (!getConfig().getBoolean("Update.Death"))return;
		 if(getConfig().getBoolean("Update.Death"))
			{
			 if (getConfig().getBoolean("Use_PermissionsEX"))
				{
					// First match wins, groups 1 to 30 in order, exactly as in the join handler.
					if(PermissionsEx.getUser(p).inGroup(groupGroup1))sb.getTeam(group1).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup2))sb.getTeam(group2).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup3))sb.getTeam(group3).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup4))sb.getTeam(group4).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup5))sb.getTeam(group5).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup6))sb.getTeam(group6).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup7))sb.getTeam(group7).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup8))sb.getTeam(group8).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup9))sb.getTeam(group9).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup10))sb.getTeam(group10).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup11))sb.getTeam(group11).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup12))sb.getTeam(group12).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup13))sb.getTeam(group13).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup14))sb.getTeam(group14).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup15))sb.getTeam(group15).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup16))sb.getTeam(group16).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup17))sb.getTeam(group17).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup18))sb.getTeam(group18).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup19))sb.getTeam(group19).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup20))sb.getTeam(group20).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup21))sb.getTeam(group21).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup22))sb.getTeam(group22).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup23))sb.getTeam(group23).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup24))sb.getTeam(group24).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup25))sb.getTeam(group25).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup26))sb.getTeam(group26).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup27))sb.getTeam(group27).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup28))sb.getTeam(group28).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup29))sb.getTeam(group29).addPlayer(p);
					else if(PermissionsEx.getUser(p).inGroup(groupGroup30))sb.getTeam(group30).addPlayer(p);

					// Gives the shared board to everyone online so the updated prefix shows for
					// all viewers.
					for (Player all : Bukkit.getOnlinePlayers())
					{
						all.setScoreboard(sb);
					}
				} else if (!getConfig().getBoolean("Use_PermissionsEX")) { }
				// Runs independently of the PermissionsEx branch, so with both flags on, the
				// permission search runs after the group search.
				if (getConfig().getBoolean("Use_Permissions"))
				{
					// Permission-node search in group order; the first node the player holds
					// decides the team.
					if(p.hasPermission(perGroup1))sb.getTeam(group1).addPlayer(p);
					else if(p.hasPermission(perGroup2))sb.getTeam(group2).addPlayer(p);
					else if(p.hasPermission(perGroup3))sb.getTeam(group3).addPlayer(p);
					else if(p.hasPermission(perGroup4))sb.getTeam(group4).addPlayer(p);
					else if(p.hasPermission(perGroup5))sb.getTeam(group5).addPlayer(p);
					else if(p.hasPermission(perGroup6))sb.getTeam(group6).addPlayer(p);
					else if(p.hasPermission(perGroup7))sb.getTeam(group7).addPlayer(p);
					else if(p.hasPermission(perGroup8))sb.getTeam(group8).addPlayer(p);
					else if(p.hasPermission(perGroup9))sb.getTeam(group9).addPlayer(p);
					else if(p.hasPermission(perGroup10))sb.getTeam(group10).addPlayer(p);
					else if(p.hasPermission(perGroup11))sb.getTeam(group11).addPlayer(p);
					else if(p.hasPermission(perGroup12))sb.getTeam(group12).addPlayer(p);
					else if(p.hasPermission(perGroup13))sb.getTeam(group13).addPlayer(p);
					else if(p.hasPermission(perGroup14))sb.getTeam(group14).addPlayer(p);
					else if(p.hasPermission(perGroup15))sb.getTeam(group15).addPlayer(p);
					else if(p.hasPermission(perGroup16))sb.getTeam(group16).addPlayer(p);
					else if(p.hasPermission(perGroup17))sb.getTeam(group17).addPlayer(p);
					else if(p.hasPermission(perGroup18))sb.getTeam(group18).addPlayer(p);
					else if(p.hasPermission(perGroup19))sb.getTeam(group19).addPlayer(p);
					else if(p.hasPermission(perGroup20))sb.getTeam(group20).addPlayer(p);
					else if(p.hasPermission(perGroup21))sb.getTeam(group21).addPlayer(p);
					else if(p.hasPermission(perGroup22))sb.getTeam(group22).addPlayer(p);
					else if(p.hasPermission(perGroup23))sb.getTeam(group23).addPlayer(p);
					else if(p.hasPermission(perGroup24))sb.getTeam(group24).addPlayer(p);
					else if(p.hasPermission(perGroup25))sb.getTeam(group25).addPlayer(p);
					else if(p.hasPermission(perGroup26))sb.getTeam(group26).addPlayer(p);
					else if(p.hasPermission(perGroup27))sb.getTeam(group27).addPlayer(p);
					else if(p.hasPermission(perGroup28))sb.getTeam(group28).addPlayer(p);
					else if(p.hasPermission(perGroup29))sb.getTeam(group29).addPlayer(p);
					else if(p.hasPermission(perGroup30))sb.getTeam(group30).addPlayer(p);

					// Hands the board to all online players again, as in the join handler.
					for (Player all : Bukkit.getOnlinePlayers())
					{
						all.setScoreboard(sb);
					}
				} else if(!getConfig().getBoolean("Use_Permissions")) return;
			} 
	}
	
	/**
	 * Handles /HeadNames. It returns true for every branch of that command, so Bukkit does not
	 * print its usage text for it, and false for any other command name.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("HeadNames"))
		{
			// The required node is read from the config on each call, so a reloaded
			// Reload_Permission applies from the next command onwards.
			if (s.hasPermission(getConfig().getString("Reload_Permission")))
			{
			// Exactly one argument is needed. "/HeadNames" or "/HeadNames reload now" both get the
			// usage hint below.
			if (args.length == 1)
			{
				// contains makes this a substring match and it is case-sensitive, so "reload" and
				// "forcereload" both reload, while "Reload" and any other single word fall through
				// to the silent return true.
				if (args[0].contains("reload")) {
					// reloadConfig re-reads the file from disk, and loadConfig then adds back any
					// keys the edited file lacks and saves, so the loop below always finds all
					// three keys for each group.
					reloadConfig();
					loadConfig();
					// the group fields and team prefixes were read at the start: read them again from the file
					for (int i = 1; i <= 30; i++) try {
						// getField finds only public fields, and the name has to match exactly.
						// For i = 3 this sets perGroup3 from Group.Group-3.Permission and
						// groupGroup3 from Group.Group-3.Pex-Group. Renaming or hiding these
						// fields makes the lookup fail, and the failure is rethrown as
						// IllegalStateException.
						Main.class.getField("perGroup" + i).set(this, getConfig().getString("Group.Group-" + i + ".Permission"));
						Main.class.getField("groupGroup" + i).set(this, getConfig().getString("Group.Group-" + i + ".Pex-Group"));
						// Looks up the team name held in groupN, for example "00000002Group3" for
						// i = 3, and gives that team the freshly read prefix with & turned into §.
						// Team membership is not changed here; players move to new teams on their
						// next join, death or timer pass.
						sb.getTeam((String) Main.class.getField("group" + i).get(this)).setPrefix(getConfig().getString("Group.Group-" + i + ".Prefix").replaceAll("&", "§"));
					} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
					// Confirmation goes only to the sender who ran the command.
					s.sendMessage("§7[§4HeadNames§7] §aDas Plugin wurde erfolgreich neu geladen!");
					return true;
				}
				else {
					// A single argument that does not contain "reload" ends the command without
					// any message.
					return true;
				}
			}
			else {
				// Usage hint for a wrong number of arguments.
				s.sendMessage("§7[§4HeadNames§7] §cnutze §b/HeadNames §6reload");
				return true;
			}
			}
			else {
				// The no-permission text comes from the config and has its & colour markers turned
				// into § codes before it is sent.
				String noper = getConfig().getString("Keine_Rechte");
				noper = noper.replaceAll("&", "§");
				s.sendMessage(noper);
				return true;
			}
		}
        return false;
    }
	/**
	 * Registers a default for every key the plugin reads, then saves and re-reads the file. It is
	 * called during construction, from onEnable and from the reload command.
	 */
	public void loadConfig() {
		// With copyDefaults on, saveConfig writes every default whose key is missing from the
		// file, while values already in the file are kept, so admin edits survive each call.
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("Use_Permissions", true);
		getConfig().addDefault("Use_PermissionsEX", false);
		getConfig().addDefault("Update.Join", true);
		getConfig().addDefault("Update.Death", true);
		// Period of the refresh task, in seconds; startCount multiplies it by 20 to get server
		// ticks.
		getConfig().addDefault("Update_seconds", 10);
		// Permission node checked by the /HeadNames command; the next key holds the message shown
		// when the sender lacks it.
		getConfig().addDefault("Reload_Permission", "HeadNames.Reload");
		getConfig().addDefault("Keine_Rechte", "&7[&4HeadNames&7] &cDazu hast du keine Rechte!");
		// Each of the 30 groups gets three keys: the prefix shown on its team, the permission node
		// used in permission mode, and the PermissionsEx group name used in group mode. Together
		// they fill perGroupN, groupGroupN and the prefix of team groupN.
		getConfig().addDefault("Group.Group-1.Prefix", "&4Owner &7");
		getConfig().addDefault("Group.Group-1.Permission", "HeadNames.Group1");
		getConfig().addDefault("Group.Group-1.Pex-Group", "Owner");
		getConfig().addDefault("Group.Group-2.Prefix", "&cAdmin &7");
		getConfig().addDefault("Group.Group-2.Permission", "HeadNames.Group2");
		getConfig().addDefault("Group.Group-2.Pex-Group", "Admin");
		getConfig().addDefault("Group.Group-3.Prefix", "&bDev &7");
		getConfig().addDefault("Group.Group-3.Permission", "HeadNames.Group3");
		getConfig().addDefault("Group.Group-3.Pex-Group", "Developer");
		getConfig().addDefault("Group.Group-4.Prefix", "&eMod &7");
		getConfig().addDefault("Group.Group-4.Permission", "HeadNames.Group4");
		getConfig().addDefault("Group.Group-4.Pex-Group", "Moderator");
		getConfig().addDefault("Group.Group-5.Prefix", "&9Sup &7");
		getConfig().addDefault("Group.Group-5.Permission", "HeadNames.Group5");
		getConfig().addDefault("Group.Group-5.Pex-Group", "Supporter");
		getConfig().addDefault("Group.Group-6.Prefix", "&2Builder &7");
		getConfig().addDefault("Group.Group-6.Permission", "HeadNames.Group6");
		getConfig().addDefault("Group.Group-6.Pex-Group", "Builder");
		getConfig().addDefault("Group.Group-7.Prefix", "&5YouTuber &7");
		getConfig().addDefault("Group.Group-7.Permission", "HeadNames.Group7");
		getConfig().addDefault("Group.Group-7.Pex-Group", "YouTuber");
		getConfig().addDefault("Group.Group-8.Prefix", "&6Premium &7");
		getConfig().addDefault("Group.Group-8.Permission", "HeadNames.Group8");
		getConfig().addDefault("Group.Group-8.Pex-Group", "Premium");
		getConfig().addDefault("Group.Group-9.Prefix", "&6VIP &7");
		getConfig().addDefault("Group.Group-9.Permission", "HeadNames.Group9");
		getConfig().addDefault("Group.Group-9.Pex-Group", "VIP");
		getConfig().addDefault("Group.Group-10.Prefix", "&7Spieler-1 &7");
		getConfig().addDefault("Group.Group-10.Permission", "HeadNames.Group10");
		getConfig().addDefault("Group.Group-10.Pex-Group", "Spieler1");
		getConfig().addDefault("Group.Group-11.Prefix", "&7Spieler-2 &7");
		getConfig().addDefault("Group.Group-11.Permission", "HeadNames.Group11");
		getConfig().addDefault("Group.Group-11.Pex-Group", "Spieler2");
		getConfig().addDefault("Group.Group-12.Prefix", "&7Spieler-3 &7");
		getConfig().addDefault("Group.Group-12.Permission", "HeadNames.Group12");
		getConfig().addDefault("Group.Group-12.Pex-Group", "Spieler3");
		getConfig().addDefault("Group.Group-13.Prefix", "&7Spieler-4 &7");
		getConfig().addDefault("Group.Group-13.Permission", "HeadNames.Group13");
		getConfig().addDefault("Group.Group-13.Pex-Group", "Spieler4");
		getConfig().addDefault("Group.Group-14.Prefix", "&7Spieler-5 &7");
		getConfig().addDefault("Group.Group-14.Permission", "HeadNames.Group14");
		getConfig().addDefault("Group.Group-14.Pex-Group", "Spieler5");
		getConfig().addDefault("Group.Group-15.Prefix", "&7Spieler-6 &7");
		getConfig().addDefault("Group.Group-15.Permission", "HeadNames.Group15");
		getConfig().addDefault("Group.Group-15.Pex-Group", "Spieler6");
		getConfig().addDefault("Group.Group-16.Prefix", "&7Spieler-7 &7");
		getConfig().addDefault("Group.Group-16.Permission", "HeadNames.Group16");
		getConfig().addDefault("Group.Group-16.Pex-Group", "Spieler7");
		getConfig().addDefault("Group.Group-17.Prefix", "&7Spieler-8 &7");
		getConfig().addDefault("Group.Group-17.Permission", "HeadNames.Group17");
		getConfig().addDefault("Group.Group-17.Pex-Group", "Spieler8");
		getConfig().addDefault("Group.Group-18.Prefix", "&7Spieler-9 &7");
		getConfig().addDefault("Group.Group-18.Permission", "HeadNames.Group18");
		getConfig().addDefault("Group.Group-18.Pex-Group", "Spieler9");
		getConfig().addDefault("Group.Group-19.Prefix", "&7Spieler-10 &7");
		getConfig().addDefault("Group.Group-19.Permission", "HeadNames.Group19");
		getConfig().addDefault("Group.Group-19.Pex-Group", "Spieler10");
		getConfig().addDefault("Group.Group-20.Prefix", "&7Spieler-11 &7");
		getConfig().addDefault("Group.Group-20.Permission", "HeadNames.Group20");
		getConfig().addDefault("Group.Group-20.Pex-Group", "Spieler11");
		getConfig().addDefault("Group.Group-21.Prefix", "&7Spieler-12 &7");
		getConfig().addDefault("Group.Group-21.Permission", "HeadNames.Group21");
		getConfig().addDefault("Group.Group-21.Pex-Group", "Spieler12");
		getConfig().addDefault("Group.Group-22.Prefix", "&7Spieler-13 &7");
		getConfig().addDefault("Group.Group-22.Permission", "HeadNames.Group22");
		getConfig().addDefault("Group.Group-22.Pex-Group", "Spieler13");
		getConfig().addDefault("Group.Group-23.Prefix", "&7Spieler-14 &7");
		getConfig().addDefault("Group.Group-23.Permission", "HeadNames.Group23");
		getConfig().addDefault("Group.Group-23.Pex-Group", "Spieler14");
		getConfig().addDefault("Group.Group-24.Prefix", "&7Spieler-15 &7");
		getConfig().addDefault("Group.Group-24.Permission", "HeadNames.Group24");
		getConfig().addDefault("Group.Group-24.Pex-Group", "Spieler15");
		getConfig().addDefault("Group.Group-25.Prefix", "&7Spieler-16 &7");
		getConfig().addDefault("Group.Group-25.Permission", "HeadNames.Group25");
		getConfig().addDefault("Group.Group-25.Pex-Group", "Spieler16");
		getConfig().addDefault("Group.Group-26.Prefix", "&7Spieler-17 &7");
		getConfig().addDefault("Group.Group-26.Permission", "HeadNames.Group26");
		getConfig().addDefault("Group.Group-26.Pex-Group", "Spieler17");
		getConfig().addDefault("Group.Group-27.Prefix", "&7Spieler-18 &7");
		getConfig().addDefault("Group.Group-27.Permission", "HeadNames.Group27");
		getConfig().addDefault("Group.Group-27.Pex-Group", "Spieler18");
		getConfig().addDefault("Group.Group-28.Prefix", "&7Spieler-19 &7");
		getConfig().addDefault("Group.Group-28.Permission", "HeadNames.Group28");
		getConfig().addDefault("Group.Group-28.Pex-Group", "Spieler19");
		getConfig().addDefault("Group.Group-29.Prefix", "&7Spieler-20 &7");
		getConfig().addDefault("Group.Group-29.Permission", "HeadNames.Group29");
		getConfig().addDefault("Group.Group-29.Pex-Group", "Spieler20");
		getConfig().addDefault("Group.Group-30.Prefix", "&7Spieler &7");
		getConfig().addDefault("Group.Group-30.Permission", "HeadNames.Group30");
		getConfig().addDefault("Group.Group-30.Pex-Group", "Spieler21");

		// Saving writes the merged defaults to disk, and reloadConfig then makes getConfig reflect
		// that file, so the first admin who opens it sees every key.
		saveConfig();
		reloadConfig();
	}
	/**
	 * Schedules the refresh that keeps teams in step with permissions and groups while players
	 * stay online, for example after a rank change or a reload.
	 */
	public void startCount() {
		// Read once, when the task is scheduled, so a new Update_seconds only takes effect after
		// the plugin is enabled again, not after /HeadNames reload.
		int count = getConfig().getInt("Update_seconds");
		// A sync task runs on the main server thread, where Bukkit API calls such as addPlayer and
		// setScoreboard are allowed; Main.plugin has to be set first because it is the task's
		// owner.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable() {
			@Override
			public void run() {
				// Each pass handles every online player. Both mode flags and the group fields are
				// read again on every pass, so values changed by a reload apply within one period.
				for (Player all : Bukkit.getOnlinePlayers())
				{
					if (getConfig().getBoolean("Use_PermissionsEX"))
					{
						// Same first-match search over groups 1 to 30 as the event handlers,
						// applied to each online player in turn.
						if(PermissionsEx.getUser(all).inGroup(groupGroup1))sb.getTeam(group1).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup2))sb.getTeam(group2).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup3))sb.getTeam(group3).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup4))sb.getTeam(group4).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup5))sb.getTeam(group5).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup6))sb.getTeam(group6).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup7))sb.getTeam(group7).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup8))sb.getTeam(group8).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup9))sb.getTeam(group9).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup10))sb.getTeam(group10).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup11))sb.getTeam(group11).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup12))sb.getTeam(group12).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup13))sb.getTeam(group13).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup14))sb.getTeam(group14).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup15))sb.getTeam(group15).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup16))sb.getTeam(group16).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup17))sb.getTeam(group17).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup18))sb.getTeam(group18).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup19))sb.getTeam(group19).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup20))sb.getTeam(group20).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup21))sb.getTeam(group21).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup22))sb.getTeam(group22).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup23))sb.getTeam(group23).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup24))sb.getTeam(group24).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup25))sb.getTeam(group25).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup26))sb.getTeam(group26).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup27))sb.getTeam(group27).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup28))sb.getTeam(group28).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup29))sb.getTeam(group29).addPlayer(all);
						else if(PermissionsEx.getUser(all).inGroup(groupGroup30))sb.getTeam(group30).addPlayer(all);
						
						// Inside the timer only the current player is handed the board; the loop
						// reaches every online player, so each one ends up with it.
						all.setScoreboard(sb);
					} else if (!getConfig().getBoolean("Use_PermissionsEX")) { }
					// Independent of the PermissionsEx branch; with both flags on, this permission
					// search runs second for the same player.
					if (getConfig().getBoolean("Use_Permissions"))
					{
						// Permission-node search in group order, with the first node the player
						// holds winning, as in the handlers.
						if(all.hasPermission(perGroup1))sb.getTeam(group1).addPlayer(all);
						else if(all.hasPermission(perGroup2))sb.getTeam(group2).addPlayer(all);
						else if(all.hasPermission(perGroup3))sb.getTeam(group3).addPlayer(all);
						else if(all.hasPermission(perGroup4))sb.getTeam(group4).addPlayer(all);
						else if(all.hasPermission(perGroup5))sb.getTeam(group5).addPlayer(all);
						else if(all.hasPermission(perGroup6))sb.getTeam(group6).addPlayer(all);
						else if(all.hasPermission(perGroup7))sb.getTeam(group7).addPlayer(all);
						else if(all.hasPermission(perGroup8))sb.getTeam(group8).addPlayer(all);
						else if(all.hasPermission(perGroup9))sb.getTeam(group9).addPlayer(all);
						else if(all.hasPermission(perGroup10))sb.getTeam(group10).addPlayer(all);
						else if(all.hasPermission(perGroup11))sb.getTeam(group11).addPlayer(all);
						else if(all.hasPermission(perGroup12))sb.getTeam(group12).addPlayer(all);
						else if(all.hasPermission(perGroup13))sb.getTeam(group13).addPlayer(all);
						else if(all.hasPermission(perGroup14))sb.getTeam(group14).addPlayer(all);
						else if(all.hasPermission(perGroup15))sb.getTeam(group15).addPlayer(all);
						else if(all.hasPermission(perGroup16))sb.getTeam(group16).addPlayer(all);
						else if(all.hasPermission(perGroup17))sb.getTeam(group17).addPlayer(all);
						else if(all.hasPermission(perGroup18))sb.getTeam(group18).addPlayer(all);
						else if(all.hasPermission(perGroup19))sb.getTeam(group19).addPlayer(all);
						else if(all.hasPermission(perGroup20))sb.getTeam(group20).addPlayer(all);
						else if(all.hasPermission(perGroup21))sb.getTeam(group21).addPlayer(all);
						else if(all.hasPermission(perGroup22))sb.getTeam(group22).addPlayer(all);
						else if(all.hasPermission(perGroup23))sb.getTeam(group23).addPlayer(all);
						else if(all.hasPermission(perGroup24))sb.getTeam(group24).addPlayer(all);
						else if(all.hasPermission(perGroup25))sb.getTeam(group25).addPlayer(all);
						else if(all.hasPermission(perGroup26))sb.getTeam(group26).addPlayer(all);
						else if(all.hasPermission(perGroup27))sb.getTeam(group27).addPlayer(all);
						else if(all.hasPermission(perGroup28))sb.getTeam(group28).addPlayer(all);
						else if(all.hasPermission(perGroup29))sb.getTeam(group29).addPlayer(all);
						else if(all.hasPermission(perGroup30))sb.getTeam(group30).addPlayer(all);
						
						// Hands the board to the player who has just been filed, which covers the
						// case where only permission mode is enabled.
						all.setScoreboard(sb);
					} else if(!getConfig().getBoolean("Use_Permissions")) { }
				}
			}
		}, 0, (count * 20));
	}
}
