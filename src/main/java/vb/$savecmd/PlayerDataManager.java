/*
 * Keeps one YamlConfiguration per player UUID in memory, behind a singleton that is created on
 * first use. getData and setData both go through getPlayerData, so a value that has been set is
 * read back from memory before any save. Within this class, only saveAllData writes to disk, and
 * it writes every cached config.
 */
package vb.$savecmd;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

// Each player's data in plugins/SaveCMD/playerdata/<uuid>.yml, read when first needed, written by saveAllData
public class PlayerDataManager implements Listener {
	private static PlayerDataManager instance;
	/**
	 * Entries are never removed, so every player looked up since start stays cached and is
	 * rewritten on each saveAllData.
	 */
	private final Map<UUID, YamlConfiguration> data = new HashMap<>();
	
	public static PlayerDataManager getInstance() {
		if (instance == null) {
			instance = new PlayerDataManager();
		}
		return instance;
	}
	
	public Object getData(OfflinePlayer player, String path) {
		return getPlayerData(player).get(path);
	}
	
	public void setData(OfflinePlayer player, String path, Object value) {
		getPlayerData(player).set(path, value);
	}
	
	public void saveAllData() {
		for (Map.Entry<UUID, YamlConfiguration> entry : data.entrySet()) {
			// If one file fails with an IOException, the trace is printed and the loop goes on
			// with the remaining players.
			try {
				entry.getValue().save(getFile(entry.getKey()));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private YamlConfiguration getPlayerData(OfflinePlayer player) {
		// The file is read only on the first lookup of a UUID, and later calls return the same
		// cached object.
		return data.computeIfAbsent(player.getUniqueId(), uuid -> YamlConfiguration.loadConfiguration(getFile(uuid)));
	}
	
	private File getFile(UUID uuid) {
		// The path is resolved against PluginMain's data folder at each call, for example
		// playerdata/<uuid>.yml under it.
		return new File(PluginMain.getInstance().getDataFolder(), "playerdata/" + uuid + ".yml");
	}
}
