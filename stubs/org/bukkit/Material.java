// Bukkit stand-in.
package org.bukkit;

public enum Material {
    AIR, DIAMOND_SWORD, PLAYER_HEAD, SKELETON_SKULL;

    public boolean isAir() {
        return this == AIR;
    }
}
