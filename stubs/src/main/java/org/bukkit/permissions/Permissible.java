// Stand-in for the Bukkit API (stubs/): only what SaveCMD calls, under the real names and signatures.
package org.bukkit.permissions;

public interface Permissible {
	boolean hasPermission(String name);
}
