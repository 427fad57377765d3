/*
 * Lets players save chat commands into numbered slots and run or recall them from chest GUIs of 9,
 * 27 or 54 slots. Commands are stored per player through PlayerDataManager under keys
 * "cmd.<slot>", and the GUI items are built from the config keys "item", "title", "lore" and
 * "fill.*". onEnable registers the listeners and gives GUIManager one builder per GUI id;
 * onGUIClick later matches that id and runs or suggests the stored command. Bukkit splits
 * arguments on spaces, so onPlayerCommandPreprocess records the raw add/replace message for 40
 * ticks and onCommand cuts its prefix off to get the full command text. A slot counts as empty
 * when String.valueOf of its value reads "null", and "cmd.type" holds a player's visibility while
 * also marking that the player has joined.
 */
package vb.$savecmd;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permissible;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PluginMain extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable and read through getInstance by the GUI lambdas, scheduled tasks and static
	 * helpers; it is null until the plugin is enabled.
	 */
	private static PluginMain instance;
	// Each player's last "/sc add|replace" message, by name; the text "null" when none is pending
	public static java.util.Map<String, Object> lastScCommand = new java.util.HashMap<>();
	// Each player's last "/savecmd add|replace" message, by name; the text "null" when none is pending
	public static java.util.Map<String, Object> lastSavecmdCommand = new java.util.HashMap<>();
	// By viewer's name, the name of the player whose GUI is shown in the "admin" view
	public static java.util.Map<String, Object> adminTarget = new java.util.HashMap<>();
	
	@Override
	public void onEnable() {
		// Assigned first, since the builders, config reads and scheduled tasks below reach the
		// plugin through getInstance.
		instance = this;
		/*DEFAULT GET LISTENER*/ getServer().getPluginManager().registerEvents((Listener) this, this);
		
		
		/* DEFAULT SAVECONFIG */ saveDefaultConfig();
		
		/*EVENT REGISTER*/ getServer().getPluginManager().registerEvents((Listener) PlayerDataManager.getInstance(), this);
		/*EVENT REGISTER*/ getServer().getPluginManager().registerEvents((Listener) GUIManager.getInstance(), this);
		// Builder for the 27-slot GUI, which shows the viewing player's own slots 0 to 26.
		GUIManager.getInstance().register(String.valueOf("27"), (ExceptionalFunction<Player, Inventory>) (Player __java_vbutil_guiPlayer) -> {
			try {
				Object __java_vbutil_optionLore = null;
				// The GUIIdentifier given as the inventory holder carries the id "27", the same
				// value onGUIClick matches for this GUI.
				Inventory __java_vbutil_GUI = Bukkit.createInventory((new GUIIdentifier(String.valueOf("27"))), 27, String.valueOf("SaveCMD"));
				// Counts with a double but builds each key with Math.round, whose long result
				// prints without a fraction. Slot 3 gives "cmd.3", the same key onCommand writes
				// with an int cast; printing the double itself would give "cmd.3.0".
				for (double __java_vbutil_Number2 = 0.0; __java_vbutil_Number2 <= 26.0; __java_vbutil_Number2++) {
					final double __java_vbutil_Number = __java_vbutil_Number2;
					// String.valueOf makes a missing value and the stored text "null" look alike,
					// so both take the empty-slot branch.
					if (!(String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) __java_vbutil_guiPlayer, "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))).equals(String.valueOf("null")))) {
						__java_vbutil_optionLore = new java.util.ArrayList<Object>();
						// In each configured lore line, %command% is replaced by the stored text
						// and then & color codes are translated. With lore "&7Runs: %command%" and
						// stored "spawn", the line reads "§7Runs: spawn". A missing "lore" list
						// makes the loop throw, which lands in the catch below.
						for (Object __java_vbutil_option : (java.util.List<Object>) getInstance().getConfig().get("lore")) {
							((java.util.List<Object>) __java_vbutil_optionLore).add(ChatColor.translateAlternateColorCodes('&', String.valueOf(__java_vbutil_option).replace(String.valueOf("%command%"), String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) __java_vbutil_guiPlayer, "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))))));
						}
						// Material.valueOf needs the config "item" to be an exact enum constant
						// name such as PAPER. %number% in the title becomes the slot index, so
						// "Slot %number%" on slot 3 reads "Slot 3".
						__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), getNamedItemWithLore(Material.valueOf(String.valueOf((getInstance().getConfig().get("item")))), ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("title"))).replace(String.valueOf("%number%"), String.valueOf(Math.round(__java_vbutil_Number)))), (java.util.List<String>) __java_vbutil_optionLore));
					} else {
						// checkEquals does an exact, case-sensitive String comparison here, so
						// only the text AIR selects the empty filler.
						if (!(checkEquals((getInstance().getConfig().get("fill.item")), "AIR"))) {
							__java_vbutil_optionLore = new java.util.ArrayList<Object>();
							for (Object __java_vbutil_option : (java.util.List<Object>) getInstance().getConfig().get("fill.lore")) {
								((java.util.List<Object>) __java_vbutil_optionLore).add(ChatColor.translateAlternateColorCodes('&', String.valueOf(__java_vbutil_option).replace(String.valueOf("%slot%"), String.valueOf(Math.round(__java_vbutil_Number)))));
							}
							// Filler items use %slot% in both title and lore, in place of %number%
							// and %command%.
							__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), getNamedItemWithLore(Material.valueOf(String.valueOf((getInstance().getConfig().get("fill.item")))), ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("fill.title"))).replace(String.valueOf("%slot%"), String.valueOf(Math.round(__java_vbutil_Number)))), (java.util.List<String>) __java_vbutil_optionLore));
						} else {
							// With fill.item set to AIR, the empty slot gets an air stack.
							__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), new ItemStack(Material.AIR));
						}
					}
				}
				return __java_vbutil_GUI;
			} catch (Exception e) {
				// Any failure while building, such as an unknown material name or a lore entry
				// that is not a list, is printed, and the builder returns null instead of an
				// inventory.
				e.printStackTrace();
				return null;
			}
		}, false);
		// Builder for the view opened by "/savecmd open <player>". It shows the slots of the
		// player whose name adminTarget holds for the viewer, not the viewer's own.
		GUIManager.getInstance().register(String.valueOf("admin"), (ExceptionalFunction<Player, Inventory>) (Player __java_vbutil_guiPlayer) -> {
			try {
				Object __java_vbutil_optionLore = null;
				Inventory __java_vbutil_GUI = Bukkit.createInventory((new GUIIdentifier(String.valueOf("admin"))), 27, String.valueOf("SaveCMD"));
				for (double __java_vbutil_Number2 = 0.0; __java_vbutil_Number2 <= 26.0; __java_vbutil_Number2++) {
					final double __java_vbutil_Number = __java_vbutil_Number2;
					// The target is looked up by name through Bukkit.getOfflinePlayer, read again
					// from adminTarget on every build.
					if (!(String.valueOf(PlayerDataManager.getInstance().getData(Bukkit.getOfflinePlayer(String.valueOf((adminTarget.get(__java_vbutil_guiPlayer.getName())))), "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))).equals(String.valueOf("null")))) {
						__java_vbutil_optionLore = new java.util.ArrayList<Object>();
						for (Object __java_vbutil_option : (java.util.List<Object>) getInstance().getConfig().get("lore")) {
							((java.util.List<Object>) __java_vbutil_optionLore).add(ChatColor.translateAlternateColorCodes('&', String.valueOf(__java_vbutil_option).replace(String.valueOf("%command%"), String.valueOf(PlayerDataManager.getInstance().getData(Bukkit.getOfflinePlayer(String.valueOf((adminTarget.get(__java_vbutil_guiPlayer.getName())))), "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))))));
						}
						__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), getNamedItemWithLore(Material.valueOf(String.valueOf((getInstance().getConfig().get("item")))), ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("title"))).replace(String.valueOf("%number%"), String.valueOf(Math.round(__java_vbutil_Number)))), (java.util.List<String>) __java_vbutil_optionLore));
					} else {
						// Empty slots in this view are always air; the fill.* settings are not
						// used.
						__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), new ItemStack(Material.AIR));
					}
				}
				return __java_vbutil_GUI;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}, false);
		// Builder for the 9-slot GUI, covering only slots 0 to 8 of the player's data.
		GUIManager.getInstance().register(String.valueOf("9"), (ExceptionalFunction<Player, Inventory>) (Player __java_vbutil_guiPlayer) -> {
			try {
				Object __java_vbutil_optionLore = null;
				Inventory __java_vbutil_GUI = Bukkit.createInventory((new GUIIdentifier(String.valueOf("9"))), 9, String.valueOf("SaveCMD"));
				for (double __java_vbutil_Number2 = 0.0; __java_vbutil_Number2 <= 8.0; __java_vbutil_Number2++) {
					final double __java_vbutil_Number = __java_vbutil_Number2;
					if (!(String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) __java_vbutil_guiPlayer, "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))).equals(String.valueOf("null")))) {
						__java_vbutil_optionLore = new java.util.ArrayList<Object>();
						for (Object __java_vbutil_option : (java.util.List<Object>) getInstance().getConfig().get("lore")) {
							((java.util.List<Object>) __java_vbutil_optionLore).add(ChatColor.translateAlternateColorCodes('&', String.valueOf(__java_vbutil_option).replace(String.valueOf("%command%"), String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) __java_vbutil_guiPlayer, "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))))));
						}
						__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), getNamedItemWithLore(Material.valueOf(String.valueOf((getInstance().getConfig().get("item")))), ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("title"))).replace(String.valueOf("%number%"), String.valueOf(Math.round(__java_vbutil_Number)))), (java.util.List<String>) __java_vbutil_optionLore));
					} else {
						if (!(checkEquals((getInstance().getConfig().get("fill.item")), "AIR"))) {
							__java_vbutil_optionLore = new java.util.ArrayList<Object>();
							for (Object __java_vbutil_option : (java.util.List<Object>) getInstance().getConfig().get("fill.lore")) {
								((java.util.List<Object>) __java_vbutil_optionLore).add(ChatColor.translateAlternateColorCodes('&', String.valueOf(__java_vbutil_option).replace(String.valueOf("%slot%"), String.valueOf(Math.round(__java_vbutil_Number)))));
							}
							__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), getNamedItemWithLore(Material.valueOf(String.valueOf((getInstance().getConfig().get("fill.item")))), ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("fill.title"))).replace(String.valueOf("%slot%"), String.valueOf(Math.round(__java_vbutil_Number)))), (java.util.List<String>) __java_vbutil_optionLore));
						} else {
							__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), new ItemStack(Material.AIR));
						}
					}
				}
				return __java_vbutil_GUI;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}, false);
		// Builder for the 54-slot GUI, the only one that reaches every slot from 0 to 53 accepted
		// by add and replace.
		GUIManager.getInstance().register(String.valueOf("54"), (ExceptionalFunction<Player, Inventory>) (Player __java_vbutil_guiPlayer) -> {
			try {
				Object __java_vbutil_optionLore = null;
				Inventory __java_vbutil_GUI = Bukkit.createInventory((new GUIIdentifier(String.valueOf("54"))), 54, String.valueOf("SaveCMD"));
				for (double __java_vbutil_Number2 = 0.0; __java_vbutil_Number2 <= 53.0; __java_vbutil_Number2++) {
					final double __java_vbutil_Number = __java_vbutil_Number2;
					if (!(String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) __java_vbutil_guiPlayer, "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))).equals(String.valueOf("null")))
							&& PlayerDataManager.getInstance().getData((OfflinePlayer) __java_vbutil_guiPlayer, "cmd." + String.valueOf(Math.round(__java_vbutil_Number))) != null) {
						__java_vbutil_optionLore = new java.util.ArrayList<Object>();
						for (Object __java_vbutil_option : (java.util.List<Object>) getInstance().getConfig().get("lore")) {
							((java.util.List<Object>) __java_vbutil_optionLore).add(ChatColor.translateAlternateColorCodes('&', String.valueOf(__java_vbutil_option).replace(String.valueOf("%command%"), String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) __java_vbutil_guiPlayer, "cmd." + String.valueOf(Math.round(__java_vbutil_Number)))))));
						}
						__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), getNamedItemWithLore(Material.valueOf(String.valueOf((getInstance().getConfig().get("item")))), ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("title"))).replace(String.valueOf("%number%"), String.valueOf(Math.round(__java_vbutil_Number)))), (java.util.List<String>) __java_vbutil_optionLore));
					} else {
						if (!(checkEquals((getInstance().getConfig().get("fill.item")), "AIR"))) {
							__java_vbutil_optionLore = new java.util.ArrayList<Object>();
							for (Object __java_vbutil_option : (java.util.List<Object>) getInstance().getConfig().get("fill.lore")) {
								((java.util.List<Object>) __java_vbutil_optionLore).add(ChatColor.translateAlternateColorCodes('&', String.valueOf(__java_vbutil_option).replace(String.valueOf("%slot%"), String.valueOf(Math.round(__java_vbutil_Number)))));
							}
							__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), getNamedItemWithLore(Material.valueOf(String.valueOf((getInstance().getConfig().get("fill.item")))), ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("fill.title"))).replace(String.valueOf("%slot%"), String.valueOf(Math.round(__java_vbutil_Number)))), (java.util.List<String>) __java_vbutil_optionLore));
						} else {
							__java_vbutil_GUI.setItem((int) Math.round(__java_vbutil_Number), new ItemStack(Material.AIR));
						}
					}
				}
				return __java_vbutil_GUI;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}, false);
	}
	
	
	
	@Override
	public void onDisable() {
		// Writes all player data held by PlayerDataManager when the plugin is disabled.
		PlayerDataManager.getInstance().saveAllData();
	}
	
	
	
	/**
	 * Handles "/scadmin" and "/savecmd". Arguments are read through length-guarded ternaries, so a
	 * missing argument shows as null, and every path returns true so Bukkit never prints a usage
	 * message.
	 */
	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] commandArgs) {
		if (command.getName().equalsIgnoreCase("scadmin")) {
			try {
				// Any first argument at all reloads config.yml; with no argument the command does
				// nothing.
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null) {
					/*RELOAD*/ getInstance().reloadConfig();
					commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', "&2[savecmd] reloaded!")));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		if (command.getName().equalsIgnoreCase("savecmd")) {
			try {
				// Three or more arguments lead to add or replace. The slot comes from the second
				// argument, and the command text comes from the recorded raw message rather than
				// the split arguments.
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null && (commandArgs.length > 1 ? commandArgs[1] : null) != null && (commandArgs.length > 2 ? commandArgs[2] : null) != null) {
					// replace writes the slot whether or not it already holds a command.
					if (checkEquals((commandArgs.length > 0 ? commandArgs[0] : null), "replace")) {
						// The slot is parsed as a double and cut to int, so accepted values run
						// from 0 to 53. "53.9" stores in slot 53, "-0.5" in slot 0, and "54" is
						// refused. Text that is not a number reaches the NumberFormatException
						// catch at the end.
						if (Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null) > -1.0 && Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null) < 54.0) {
							// The preprocess handler sets the other map to "null" whenever it
							// records a message. A "null" here therefore means the message came
							// through "/savecmd", so lastSavecmdCommand is read.
							if (String.valueOf(lastScCommand.get(commandSender.getName())).equals(String.valueOf("null"))) {
								// Cutting the exact prefix leaves the command text: "/savecmd
								// replace 4 tp 0 64 0" stores "tp 0 64 0" under "cmd.4". The
								// prefix uses the slot as typed, so "04" still matches the message
								// while the key becomes "cmd.4".
								PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "cmd." + (int) Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null),
										String.valueOf(lastSavecmdCommand.get(commandSender.getName())).replace(String.valueOf("/savecmd replace " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "), String.valueOf("")));
								commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.add")))));
							} else {
								if (String.valueOf(lastSavecmdCommand.get(commandSender.getName())).equals(String.valueOf("null"))) {
									// Same step for a message that came through "/sc", cutting
									// "/sc replace <slot> " instead.
									PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "cmd." + (int) Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null),
											String.valueOf(lastScCommand.get(commandSender.getName())).replace(String.valueOf("/sc replace " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "), String.valueOf("")));
									commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.add")))));
								} else {
									// Reached only when both maps hold a message at the same time.
									commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', "&cIts not empty")));
								}
							}
						} else {
							commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.range")))));
						}
						}
					// add writes only into an empty slot; an occupied slot gets a prompt offering
					// the replace command instead.
					if (checkEquals((commandArgs.length > 0 ? commandArgs[0] : null), "add")) {
						if (Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null) > -1.0 && Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null) < 54.0) {
							// The slot key is built with the same int cast as the write, so "3"
							// both checks and writes "cmd.3".
							if (String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) commandSender, "cmd." + (int) Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null)))
									.equals(String.valueOf("null"))) {
								if (String.valueOf(lastScCommand.get(commandSender.getName())).equals(String.valueOf("null"))) {
									// With "/savecmd add 2 say hello world" recorded, "/savecmd
									// add 2 " is cut off and "say hello world" is stored under
									// "cmd.2".
									PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "cmd." + (int) Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null),
											String.valueOf(lastSavecmdCommand.get(commandSender.getName())).replace(String.valueOf("/savecmd add " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "), String.valueOf("")));
									commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.add")))));
								} else {
									if (String.valueOf(lastSavecmdCommand.get(commandSender.getName())).equals(String.valueOf("null"))) {
										PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "cmd." + (int) Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null),
												String.valueOf(lastScCommand.get(commandSender.getName())).replace(String.valueOf("/sc add " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "), String.valueOf("")));
										commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.add")))));
									}
								}
							} else {
								// The occupied slot is left unchanged; the prompt that follows
								// carries a prefilled "/sc replace" command instead.
								commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', "&cIts not empty")));
								// Sends a JSON chat component array with four parts. A question
								// line comes first, then a green bracketed symbol whose click puts
								// "/sc replace <slot> <text>" into the chat box. The word " or "
								// follows, then a dark red bracketed symbol with no click action.
								if (String.valueOf(lastScCommand.get(commandSender.getName())).equals(String.valueOf("null"))) {
									((Player) commandSender).spigot().sendMessage(ComponentSerializer.parse(new StringBuilder().append("[\"\"").append(",").append("{").append("\"text\":\"Do you like to replace it?\\n\"")
											.append("}").append(",").append("{").append("\"text\":\"[\\u2714]\"").append(",").append("\"color\":\"green\"").append(",").append("\"clickEvent\":")
											.append("{").append("\"action\":\"suggest_command\"").append(",")
											.append("\"value\":\"/sc replace " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "
													+ String.valueOf(lastSavecmdCommand.get(commandSender.getName())).replace(String.valueOf("/savecmd add " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "), String.valueOf("")).replace("\\", "\\\\").replace("\"", "\\\"")
													+ "\"")
											.append("}").append("}").append(",").append("{").append("\"text\":\" or \"").append("}").append(",").append("{").append("\"text\":\"[\\u274c]\"")
											.append(",").append("\"color\":\"dark_red\"").append(",").append("\"insertion\":\"don't click tick \\u2714\"").append("}").append("]").toString()));
								}
								// Same prompt, built from a "/sc add" message. Backslashes in the
								// text are doubled before quotes get a backslash, so say "hi"
								// enters the JSON as say \"hi\". In the opposite order, the
								// backslashes just added would be doubled too and break the
								// string.
								if (String.valueOf(lastSavecmdCommand.get(commandSender.getName())).equals(String.valueOf("null"))) {
									((Player) commandSender).spigot().sendMessage(ComponentSerializer.parse(new StringBuilder().append("[\"\"").append(",").append("{").append("\"text\":\"Do you like to replace it?\\n\"")
											.append("}").append(",").append("{").append("\"text\":\"[\\u2714]\"").append(",").append("\"color\":\"green\"").append(",").append("\"clickEvent\":")
											.append("{").append("\"action\":\"suggest_command\"").append(",")
											.append("\"value\":\"/sc replace " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "
													+ String.valueOf(lastScCommand.get(commandSender.getName())).replace(String.valueOf("/sc add " + (commandArgs.length > 1 ? commandArgs[1] : null) + " "), String.valueOf("")).replace("\\", "\\\\").replace("\"", "\\\"")
													+ "\"")
											.append("}").append("}").append(",").append("{").append("\"text\":\" or \"").append("}").append(",").append("{").append("\"text\":\"[\\u274c]\"")
											.append(",").append("\"color\":\"dark_red\"").append(",").append("\"insertion\":\"don't click tick \\u2714\"").append("}").append("]").toString()));
								}
							}
						} else {
							// A slot outside 0 to 53 gets the configured message.range.
							commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.range")))));
						}
						}
					}
				// Two or more arguments. remove, open and set read only the second, so any extra
				// words are ignored.
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null && (commandArgs.length > 1 ? commandArgs[1] : null) != null) {
					// Writes the text "null" into the slot, which every GUI treats as empty. The
					// slot is parsed but not range-checked, and a non-number goes to the
					// NumberFormatException catch.
					if (checkEquals((commandArgs.length > 0 ? commandArgs[0] : null), ChatColor.translateAlternateColorCodes('&', "remove"))) {
						PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "cmd." + (int) Double.parseDouble(commandArgs.length > 1 ? commandArgs[1] : null),
								ChatColor.translateAlternateColorCodes('&', "null"));
						commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.remove")))));
					}
					if (checkEquals((commandArgs.length > 0 ? commandArgs[0] : null), ChatColor.translateAlternateColorCodes('&', "open"))) {
						// "cmd.type" is set on join, so a null value means the named player has
						// never joined while this plugin stored data.
						if (PlayerDataManager.getInstance().getData(Bukkit.getOfflinePlayer((commandArgs.length > 1 ? commandArgs[1] : null)), "cmd.type") != null) {
							// Only the exact text "public" opens another player's GUI to everyone;
							// holders of sc.admin may open any player's GUI.
							if (!checkEquals(PlayerDataManager.getInstance().getData(Bukkit.getOfflinePlayer((commandArgs.length > 1 ? commandArgs[1] : null)), "cmd.type"), "public")
									&& !((Permissible) commandSender).hasPermission("sc.admin")) {
								commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', "&cIts not Public")));
							} else {
								// Records the target before the GUI is built, because the "admin"
								// builder reads it from adminTarget.
								adminTarget.put(commandSender.getName(), (commandArgs.length > 1 ? commandArgs[1] : null));
								// Opens the GUI 10 ticks later as a synchronous scheduler task;
								// any exception from opening is printed.
								new BukkitRunnable() {
									public void run() {
										try {
											GUIManager.getInstance().open("admin", (Player) commandSender);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(getInstance(), 10L);
							}
						} else {
							commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', "&cPlayer never Joined!!")));
						}
					}
					// Stores the second argument unchecked as "cmd.type". "Public" or any other
					// word acts like private, since open compares against the exact text "public".
					if (checkEquals((commandArgs.length > 0 ? commandArgs[0] : null), "set")) {
						PlayerDataManager.getInstance().setData((OfflinePlayer) commandSender, "cmd.type", (commandArgs.length > 1 ? commandArgs[1] : null));
						commandSender.sendMessage(
								ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', "&cYour GUI is now ") + (commandArgs.length > 1 ? commandArgs[1] : null)));
					}
				}
				// With no arguments, opens the largest GUI the sender's permissions allow,
				// checking sc.slot54, then sc.slot27, then sc.slot9. With none of them, nothing
				// opens.
				if ((commandArgs.length > 0 ? commandArgs[0] : null) == null && (commandArgs.length > 1 ? commandArgs[1] : null) == null) {
					if (((Permissible) commandSender).hasPermission("sc.slot54")) {
						GUIManager.getInstance().open("54", (Player) commandSender);
					} else {
						if (((Permissible) commandSender).hasPermission("sc.slot27")) {
							GUIManager.getInstance().open("27", (Player) commandSender);
						} else {
							if (((Permissible) commandSender).hasPermission("sc.slot9")) {
								GUIManager.getInstance().open("9", (Player) commandSender);
							}
						}
					}
				}
				// Exactly one argument, such as an unknown word or "add" with no slot, prints the
				// help lines.
				if ((commandArgs.length > 0 ? commandArgs[0] : null) != null && (commandArgs.length > 2 ? commandArgs[2] : null) == null && (commandArgs.length > 1 ? commandArgs[1] : null) == null) {
					commandSender.sendMessage(new java.util.ArrayList<String>(Arrays.asList(ChatColor.translateAlternateColorCodes('&', "&2Help"), "- /savecmd/sc (will open GUI)",
						"- /savecmd add <slot number> <command without \"/\">", "- /savecmd remove <slot number>", "- /savecmd set public/private", "- /savecmd open <player>")).toArray(new String[0]));
				}
			} catch (NumberFormatException e) {
				commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', String.valueOf((getInstance().getConfig().get("message.range")))));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		return true;
	}
	
	
	
	public static void procedure(String procedure, List procedureArgs) throws Exception {

	}
	
	
	
	public static Object function(String function, List functionArgs) throws Exception {
		
		return null;
	}
	
	
	
	/**
	 * Turns any object into a List. A List is returned as the same instance, and arrays and
	 * Collections are copied element by element. An Iterator is drained, and anything else becomes
	 * a one-element list. A null argument throws from getClass.
	 */
	public static List createList(Object obj) {
		if (obj instanceof List)
			return (List) obj;
		List list = new ArrayList();
		if (obj.getClass().isArray()) {
			int length = java.lang.reflect.Array.getLength(obj);
			// java.lang.reflect.Array boxes primitive elements, so an int[] of 1 and 2 becomes a
			// List of the Integers 1 and 2.
			for (int i = 0; i < length; i++)
				list.add(java.lang.reflect.Array.get(obj, i));
			return list;
		}
		if (obj instanceof java.util.Collection) {
			list.addAll((java.util.Collection) obj);
		} else if (obj instanceof java.util.Iterator) {
			((java.util.Iterator) obj).forEachRemaining(list::add);
		} else {
			list.add(obj);
		}
		return list;
	}
	
	
	
	/**
	 * Copies a resource bundled in the plugin jar to the same relative path under the data folder,
	 * only when that file does not exist yet. It needs getInstance to be set.
	 */
	public static void createResourceFile(String path) {
		try {
			java.nio.file.Path __java_vbutil_path = getInstance().getDataFolder().toPath().resolve(path);
			if (Files.notExists(__java_vbutil_path)) {
				// The leading slash makes the lookup relative to the jar root rather than to this
				// class's package.
				try (java.io.InputStream __java_vbutil_is = PluginMain.class.getResourceAsStream("/" + path)) {
					// Creates missing parent folders, so a nested path such as "lang/en.yml" can
					// be written.
					java.nio.file.Files.createDirectories(__java_vbutil_path.getParent());
					// A missing resource gives a null stream, which Files.copy rejects with
					// NullPointerException. That exception reaches the outer catch, while
					// IOExceptions are only printed.
					java.nio.file.Files.copy(__java_vbutil_is, __java_vbutil_path);
				} catch (java.io.IOException __java_vbutil_ex) {
					__java_vbutil_ex.printStackTrace();
				}
			}
		} catch (java.lang.Throwable __java_vbutil_error) {
			// Rethrows any throwable unchanged and unwrapped through sneakyThrow.
			throw sneakyThrow(__java_vbutil_error);
		}
	}
	
	
	
	/**
	 * Returns the instance stored by onEnable, or null before that.
	 */
	public static PluginMain getInstance() {
		return PluginMain.instance;
	}
	
	
	
	/**
	 * Handles clicks in the GUIs registered in onEnable, chosen by the id each builder gave its
	 * GUIIdentifier. Each branch returns, so at most one runs per click.
	 */
	@EventHandler
	public void onGUIClick(GUIClickEvent event) throws Exception {
		if (event.getID().equalsIgnoreCase("27")) {
			// The clicked item counts as a saved command when its text form contains the
			// configured "item" name, matched as a substring. Filler or air of another material
			// does nothing.
			if (String.valueOf(event.getCurrentItem()).contains(String.valueOf((getInstance().getConfig().get("item"))))) {
				// Only a plain left click runs the command; shift or other clicks skip this part.
				if (checkEquals(event.getClick(), ClickType.LEFT)) {
					// The stored text has no leading slash, which is what dispatchCommand takes.
					// It runs as the clicking player, with that player's permissions, using the
					// slot rounded to the same "cmd.<n>" key the builder read.
					Bukkit.dispatchCommand((CommandSender) (Player) event.getWhoClicked(), String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
							"cmd." + String.valueOf(Math.round((double) event.getSlot())))));
					((HumanEntity) (Player) event.getWhoClicked()).closeInventory();
					// Logs to the console only when config "log" is the boolean true; checkEquals
					// does not match the text "true".
					if (checkEquals(getInstance().getConfig().get("log"), true)) {
						((CommandSender) Bukkit.getConsoleSender())
								.sendMessage(ChatColor.translateAlternateColorCodes('&',
										ChatColor.translateAlternateColorCodes('&', "&2[Savecmd]&r ") + ((CommandSender) (Player) event.getWhoClicked()).getName() + " >> /"
												+ String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
														"cmd." + String.valueOf(Math.round((double) event.getSlot())))))
								);
					}
				}
				// A right click sends a bold green line whose click puts "/" plus the stored
				// command into the chat box, escaped for JSON like the replace prompt. It then
				// closes the GUI.
				if (checkEquals(event.getClick(), ClickType.RIGHT)) {
					((Player) event.getWhoClicked()).spigot()
						.sendMessage(ComponentSerializer.parse("{\"text\":\"Click here to load command [\\u2714]\"" + "," + "\"bold\":true" + "," + "\"color\":\"green\""
						+ "," + "\"clickEvent\":" + "{" + "\"action\":\"suggest_command\"" + "," + "\"value\":\"" + "/" + String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
									"cmd." + String.valueOf(Math.round((double) event.getSlot())))).replace("\\", "\\\\").replace("\"", "\\\"")
					+ "\"" + "}" + "}" + ""));
			((HumanEntity) (Player) event.getWhoClicked()).closeInventory();
		}
	}
	// Ends handling here, so no other GUI id is checked.
	return;
}
// Clicks in another player's GUI opened through "/savecmd open".
if (event.getID().equalsIgnoreCase("admin")) {
	// Only holders of sc.admin can run commands from this view, so others who open a public GUI
	// can only look. Any click type counts, and the material is not checked.
	if (((Permissible) (Player) event.getWhoClicked()).hasPermission("sc.admin") && event.getCurrentItem() != null) {
		// The target name stored for this viewer by the open subcommand.
		Object __java_vbutil_target = adminTarget.get(((CommandSender) (Player) event.getWhoClicked()).getName());
		// Runs the target's stored command for the slot, but as the viewer, so the viewer's own
		// permissions apply.
		Bukkit.dispatchCommand((CommandSender) (Player) event.getWhoClicked(),
				String.valueOf(PlayerDataManager.getInstance().getData(Bukkit.getOfflinePlayer(String.valueOf((__java_vbutil_target))), "cmd." + String.valueOf(Math.round((double) event.getSlot())))));
		((HumanEntity) (Player) event.getWhoClicked()).closeInventory();
		// Same console log as in the own-GUI branches, naming the viewer rather than the target.
		if (checkEquals(getInstance().getConfig().get("log"), true)) {
			((CommandSender) Bukkit.getConsoleSender())
					.sendMessage(ChatColor.translateAlternateColorCodes('&',
							ChatColor.translateAlternateColorCodes('&', "&2[Savecmd]&r ") + ((CommandSender) (Player) event.getWhoClicked()).getName() + " >> /"
									+ String.valueOf(PlayerDataManager.getInstance().getData(Bukkit.getOfflinePlayer(String.valueOf((__java_vbutil_target))),
											"cmd." + String.valueOf(Math.round((double) event.getSlot()))))));
		}
	}
	return;
}
// The 9-slot GUI follows the 27-slot rules: left click runs, right click recalls.
if (event.getID().equalsIgnoreCase("9")) {
	if (String.valueOf(event.getCurrentItem()).contains(String.valueOf((getInstance().getConfig().get("item"))))) {
		if (checkEquals(event.getClick(), ClickType.LEFT)) {
			Bukkit.dispatchCommand((CommandSender) (Player) event.getWhoClicked(), String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
					"cmd." + String.valueOf(Math.round((double) event.getSlot())))));
			((HumanEntity) (Player) event.getWhoClicked()).closeInventory();
			// Same log rule: only a boolean true in "log" writes the line.
			if (checkEquals(getInstance().getConfig().get("log"), true)) {
				((CommandSender) Bukkit.getConsoleSender())
						.sendMessage(ChatColor.translateAlternateColorCodes('&',
								ChatColor.translateAlternateColorCodes('&', "&2[Savecmd]&r ") + ((CommandSender) (Player) event.getWhoClicked()).getName() + " >> /"
										+ String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
												"cmd." + String.valueOf(Math.round((double) event.getSlot()))))));
			}
		}
		// A right click suggests the stored command rather than running it, then closes the GUI.
		if (checkEquals(event.getClick(), ClickType.RIGHT)) {
			((Player) event.getWhoClicked()).spigot().sendMessage(
					ComponentSerializer.parse("{\"text\":\"Click here to load command [\\u2714]\"" + "," + "\"bold\":true" + "," + "\"color\":\"green\"" + "," + "\"clickEvent\":" + "{" + "\"action\":\"suggest_command\""
							+ "," + "\"value\":\"" + "/" + String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
									"cmd." + String.valueOf(Math.round((double) event.getSlot())))).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + "}" + "}" + ""));
			((HumanEntity) (Player) event.getWhoClicked()).closeInventory();
		}
		}
	return;
}
// The 54-slot GUI follows the same rules, and its slots 0 to 53 map straight to "cmd.0" through
// "cmd.53".
if (event.getID().equalsIgnoreCase("54")) {
	if (String.valueOf(event.getCurrentItem()).contains(String.valueOf((getInstance().getConfig().get("item"))))) {
		// Left click dispatches the command for the slot, as in the smaller GUIs.
		if (checkEquals(event.getClick(), ClickType.LEFT)) {
			Bukkit.dispatchCommand((CommandSender) (Player) event.getWhoClicked(), String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
					"cmd." + String.valueOf(Math.round((double) event.getSlot())))));
			((HumanEntity) (Player) event.getWhoClicked()).closeInventory();
			if (checkEquals(getInstance().getConfig().get("log"), true)) {
				((CommandSender) Bukkit.getConsoleSender())
						.sendMessage(ChatColor.translateAlternateColorCodes('&',
								ChatColor.translateAlternateColorCodes('&', "&2[Savecmd]&r ") + ((CommandSender) (Player) event.getWhoClicked()).getName() + " >> /"
										+ String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
												"cmd." + String.valueOf(Math.round((double) event.getSlot()))))));
			}
		}
		// Right click sends the same clickable recall line.
		if (checkEquals(event.getClick(), ClickType.RIGHT)) {
			((Player) event.getWhoClicked()).spigot().sendMessage(
					ComponentSerializer.parse("{\"text\":\"Click here to load command [\\u2714]\"" + "," + "\"bold\":true" + "," + "\"color\":\"green\"" + "," + "\"clickEvent\":" + "{" + "\"action\":\"suggest_command\""
							+ "," + "\"value\":\"" + "/" + String.valueOf(PlayerDataManager.getInstance().getData((OfflinePlayer) (Player) event.getWhoClicked(),
									"cmd." + String.valueOf(Math.round((double) event.getSlot())))).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + "}" + "}" + ""));
			((HumanEntity) (Player) event.getWhoClicked()).closeInventory();
		}
		}
	return;
}
}



	/**
	 * Gives each joining player without a "cmd.type" the value "private", which also lets
	 * "/savecmd open" find that player later.
	 */
	@EventHandler (priority = EventPriority.NORMAL)
	public void onPlayerJoin(org.bukkit.event.player.PlayerJoinEvent event) throws Exception {
		if (PlayerDataManager.getInstance().getData((OfflinePlayer) event.getPlayer(), "cmd.type") == null) {
			PlayerDataManager.getInstance().setData((OfflinePlayer) event.getPlayer(), "cmd.type", ChatColor.translateAlternateColorCodes('&', "private"));
		}
	}
	
	
	
	/**
	 * Runs before the command itself executes, so the raw message is already in the map when
	 * onCommand reads it. The message still starts with its slash, and the prefixes are matched
	 * case-sensitively.
	 */
	@EventHandler (priority = EventPriority.NORMAL)
	public void onPlayerCommandPreprocess(org.bukkit.event.player.PlayerCommandPreprocessEvent event) throws Exception {
		if (event.getMessage().startsWith("/sc add") || event.getMessage().startsWith("/sc replace")) {
			// Stores the whole message, such as "/sc add 2 say hi", so onCommand can cut "/sc add
			// 2 " from it.
			lastScCommand.put(event.getPlayer().getName(), event.getMessage());
			// Clearing the other map lets onCommand tell which prefix to cut by checking which map
			// reads "null".
			lastSavecmdCommand.put(event.getPlayer().getName(), "null");
			// Resets the entry to "null" 40 ticks later, about two seconds at 20 ticks per second,
			// which bounds how long a recorded message stays readable.
			new BukkitRunnable() {

				public void run() {

					try {
						lastScCommand.put(event.getPlayer().getName(), ChatColor.translateAlternateColorCodes('&', "null"));
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				}.runTaskLater(getInstance(), (long) 40);
			}
			// Same recording for the "/savecmd" spelling, clearing lastScCommand instead.
			if (event.getMessage().startsWith("/savecmd add") || event.getMessage().startsWith("/savecmd replace")) {
			lastSavecmdCommand.put(event.getPlayer().getName(), event.getMessage());
			lastScCommand.put(event.getPlayer().getName(), "null");
			new BukkitRunnable() {

				public void run() {

					try {
						// Runs as a synchronous task after 40 ticks; the captured event is used
						// only to read the player's name.
						lastSavecmdCommand.put(event.getPlayer().getName(), ChatColor.translateAlternateColorCodes('&', "null"));
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				}.runTaskLater(getInstance(), (long) 40);
			}
		}
	
	
	
	/**
	 * Offers subcommand, slot and option completions, only to senders with sc.player.
	 */
	@EventHandler (priority = EventPriority.NORMAL)
	public void onTabComplete(org.bukkit.event.server.TabCompleteEvent event) throws Exception {
		if (((Permissible) event.getSender()).hasPermission("sc.player")) {
			// The buffer must match exactly, trailing space included. "/sc a" gets no replacement
			// list and keeps whatever completions the event already holds.
			if (checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/sc ")) || checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/savecmd "))) {
				event.setCompletions(
						new java.util.ArrayList<String>(Arrays.asList(ChatColor.translateAlternateColorCodes('&', "add"), ChatColor.translateAlternateColorCodes('&', "remove"),
								ChatColor.translateAlternateColorCodes('&', "set"), ChatColor.translateAlternateColorCodes('&', "open"), ChatColor.translateAlternateColorCodes('&', "replace"))));
			} else {
				if (checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/sc add ")) || checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/savecmd add "))) {
					// Only slots 1 to 5 are suggested, though add accepts 0 to 53.
					event.setCompletions(new java.util.ArrayList<String>(
							Arrays.asList(ChatColor.translateAlternateColorCodes('&', "1"), ChatColor.translateAlternateColorCodes('&', "2"), ChatColor.translateAlternateColorCodes('&', "3"),
									ChatColor.translateAlternateColorCodes('&', "4"), ChatColor.translateAlternateColorCodes('&', "5"))));
				} else {
					if (checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/sc remove ")) || checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/savecmd remove "))) {
						event.setCompletions(new java.util.ArrayList<String>(
								Arrays.asList(ChatColor.translateAlternateColorCodes('&', "1"), ChatColor.translateAlternateColorCodes('&', "2"), ChatColor.translateAlternateColorCodes('&', "3"),
										ChatColor.translateAlternateColorCodes('&', "4"), ChatColor.translateAlternateColorCodes('&', "5"))));
					} else {
						if (checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/sc open ")) || checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/savecmd open "))) {
							// "<player>" is a literal hint, not a list of player names.
							event.setCompletions(new java.util.ArrayList<String>(Arrays.asList(ChatColor.translateAlternateColorCodes('&', "<player>"))));
						} else {
							if (checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/sc set ")) || checkEquals(event.getBuffer(), ChatColor.translateAlternateColorCodes('&', "/savecmd set "))) {
								// The two values set is meant for; only "public" changes what open
								// allows.
								event.setCompletions(new java.util.ArrayList<String>(
										Arrays.asList(ChatColor.translateAlternateColorCodes('&', "public"), ChatColor.translateAlternateColorCodes('&', "private"))));
								}
							}
						}
					}
				}
			}
		}
	
	
	/**
	 * Builds an item of the given material, with its display name and lore set through ItemMeta.
	 */
	public static org.bukkit.inventory.ItemStack getNamedItemWithLore(Material material, String name, java.util.List<String> lore) {
		org.bukkit.inventory.ItemStack item = new org.bukkit.inventory.ItemStack(material);
		org.bukkit.inventory.meta.ItemMeta itemMeta = item.getItemMeta();
		// AIR has no ItemMeta, so such an item comes back without name or lore.
		if (itemMeta != null) {
			itemMeta.setDisplayName(name);
			itemMeta.setLore(lore);
			item.setItemMeta(itemMeta);
		}
		return item;
	}
	
	
	
	/**
	 * Loose equality used throughout. It returns false when either side is null, even when both
	 * are. Two Numbers are compared as doubles, so Integer 1 equals Double 1.0; anything else uses
	 * equals, so enum constants such as ClickType match by identity and strings case-sensitively.
	 */
	public static boolean checkEquals(Object __java_vbutil_o1, Object __java_vbutil_o2) {
		if (__java_vbutil_o1 == null || __java_vbutil_o2 == null) {
			return false;
		}
		if (__java_vbutil_o1 instanceof Number && __java_vbutil_o2 instanceof Number) {
			return ((Number) __java_vbutil_o1).doubleValue() == ((Number) __java_vbutil_o2).doubleValue();
		}
		return __java_vbutil_o1.equals(__java_vbutil_o2);
	}
	
	
	
	/**
	 * Throws a checked throwable without declaring it, since the unchecked cast to T is erased at
	 * runtime. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
	 * compiler sees that branch end.
	 */
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable t)
			throws T {
		throw (T) t;
		
	}
	}
