// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit has many more colours and formats.
     */
    RED, GREEN;

    @Override
    public String toString() {
        return this == RED ? "§c" : "§a";
    }
}
