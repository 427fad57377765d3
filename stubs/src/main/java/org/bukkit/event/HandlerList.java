// Stand-in for the Bukkit API (stubs/): only what SaveCMD calls, under the real names and signatures.
// The stand-in server keeps the handlers itself; a real one reads them from an event's static HandlerList.
package org.bukkit.event;

public class HandlerList {
}
