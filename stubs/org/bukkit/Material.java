// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only two of Bukkit's constants.
     */
    AIR, FIREWORK_ROCKET;

    public static Material getMaterial(String name) {
        for (Material m : values()) if (m.name().equals(name)) return m;
        return null;
    }
}
