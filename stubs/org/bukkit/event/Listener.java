// Stand-in for the Bukkit API of a Minecraft server (not served by any registry here): only what HeadNames calls.
package org.bukkit.event;

public interface Listener {
}
