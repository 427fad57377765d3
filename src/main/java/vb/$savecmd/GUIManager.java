package vb.$savecmd;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class GUIManager implements Listener {
	private static GUIManager instance;
	private final Map<String, ExceptionalFunction<Player, Inventory>> builders = new HashMap<>();
	
	public static GUIManager getInstance() {
		if (instance == null) {
			instance = new GUIManager();
		}
		return instance;
	}
	
	// flag: every caller passes false, the GUI being built anew for the player at each open
	public void register(String id, ExceptionalFunction<Player, Inventory> builder, boolean flag) {
		// A second register under the same id replaces the first builder.
		builders.put(id, builder);
	}
	
	public void open(String id, Player player) throws Exception {
		// A builder that returns null opens nothing; its exceptions reach the caller of open.
		Inventory inventory = builders.get(id).apply(player);
		if (inventory != null) {
			player.openInventory(inventory);
		}
	}
	
	// No item can be taken from a GUI; a click in the GUI itself is handed on as a GUIClickEvent
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (event.getInventory().getHolder() instanceof GUIIdentifier) {
			event.setCancelled(true);
			// Clicks in the player's own inventory below the GUI are cancelled too, but not handed
			// on.
			if (event.getInventory().equals(event.getClickedInventory())) {
				Bukkit.getPluginManager().callEvent(new GUIClickEvent(((GUIIdentifier) event.getInventory().getHolder()).getID(), event));
			}
		}
	}
}
