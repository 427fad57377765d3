/*
 * Wraps a raw InventoryClickEvent together with the id of the GUI that was clicked, so listeners
 * can tell GUIs apart by id. Apart from getID, each getter reads from the wrapped click when it is
 * called.
 */
package vb.$savecmd;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

// A click in a GUI of GUIManager's, called with the GUI's id
public class GUIClickEvent extends Event {
	/**
	 * One list shared by all GUIClickEvents, returned by getHandlers and by the static
	 * getHandlerList that Bukkit's event system looks up.
	 */
	private static final HandlerList handlers = new HandlerList();
	private final String id;
	private final InventoryClickEvent click;
	
	public GUIClickEvent(String id, InventoryClickEvent click) {
		this.id = id;
		this.click = click;
	}
	
	public String getID() {
		return id;
	}
	
	public ItemStack getCurrentItem() {
		return click.getCurrentItem();
	}
	
	public ClickType getClick() {
		return click.getClick();
	}
	
	public int getSlot() {
		return click.getSlot();
	}
	
	public HumanEntity getWhoClicked() {
		return click.getWhoClicked();
	}
	
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
}
