// Stand-in for the Bukkit API (stubs/): only what SaveCMD calls, under the real names and signatures.
package org.bukkit.command;

import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {
	void sendMessage(String message);

	void sendMessage(String[] messages);

	String getName();
}
