// Bukkit API stand-in.
package org.bukkit.event.player;

/**
 * Interface here; Bukkit's event is a class.
 */
public interface PlayerInteractEvent {
    org.bukkit.entity.Player getPlayer();
    org.bukkit.event.block.Action getAction();
    void setCancelled(boolean cancel);
}
