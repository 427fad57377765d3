// Stand-in for the Bukkit API (stubs/): only what SaveCMD calls, under the real names and signatures.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
