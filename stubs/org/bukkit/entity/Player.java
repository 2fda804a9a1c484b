// Bukkit API stand-in.
package org.bukkit.entity;

public interface Player {
    boolean isGliding();
    PlayerInventory getInventory();
    boolean hasPermission(String name);
    World getWorld();
    void sendMessage(String message);
    Player getPlayer();

    /**
     * Bukkit declares these types in other packages, not nested.
     */
    interface PlayerInventory {
        ItemStack getItemInMainHand();
        ItemStack getItemInOffHand();
    }

    interface ItemStack {
        org.bukkit.Material getType();
    }

    interface World {
        String getName();
    }
}
