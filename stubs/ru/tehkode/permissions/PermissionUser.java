// Stand-in for PermissionsEx (not served by any registry here): only what HeadNames calls.
package ru.tehkode.permissions;

import java.util.List;

public class PermissionUser {

	private final List<String> groups;

	public PermissionUser(List<String> groups) {
		this.groups = groups;
	}

	public boolean inGroup(String group) {
		return groups.contains(group);
	}
}
