// Stand-in for the Bukkit API (stubs/): only what SaveCMD calls, under the real names and signatures.
// Only the materials of SaveCMD's config.yml.
package org.bukkit;

public enum Material {
	AIR, PAPER, GRAY_STAINED_GLASS_PANE
}
