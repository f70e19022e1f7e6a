// Stand-in for the Bukkit API of a Minecraft server (not served by any registry here): only what HeadNames calls.
package org.bukkit.command;

public interface CommandSender {

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
