// Stand-in for the Bukkit API (stubs/): only what SaveCMD calls, under the real names and signatures.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT
}
