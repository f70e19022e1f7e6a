// Stand-in for PermissionsEx (not served by any registry here): only what HeadNames calls.
package ru.tehkode.permissions.bukkit;

import java.io.File;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	/** The player's groups: the list users.<name>.group of plugins/PermissionsEx/permissions.yml, read at each call. */
	public static PermissionUser getUser(Player player) {
		File file = new File("plugins/PermissionsEx/permissions.yml");
		YamlConfiguration permissions = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		return new PermissionUser(permissions.getStringList("users." + player.getName() + ".group"));
	}
}
