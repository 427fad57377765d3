package vb.$savecmd;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

// Tags a GUI inventory with the id it was registered under
public class GUIIdentifier implements InventoryHolder {
	/**
	 * GUIManager tells its GUIs from other inventories by this holder, and reads their id from it.
	 */
	private final String id;
	
	public GUIIdentifier(String id) {
		this.id = id;
	}
	
	public String getID() {
		return id;
	}
	
	// A GUI is built anew for each player at each open, so no one inventory stands behind the id
	@Override
	public Inventory getInventory() {
		return null;
	}
}
