// Stand-in for the Bukkit API (stubs/): only what SaveCMD calls, under the real names and signatures.
// The stand-in server hands an event to every @EventHandler method whose parameter type it is.
package org.bukkit.event;

public abstract class Event {
}
