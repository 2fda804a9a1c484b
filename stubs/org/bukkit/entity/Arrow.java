// Bukkit API stand-in.
package org.bukkit.entity;

public interface Arrow {
    Object getShooter();
    void remove();
}
