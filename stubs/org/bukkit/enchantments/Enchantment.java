// Bukkit stand-in.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public enum Enchantment {
    /**
     * Only six here; Bukkit has every vanilla enchantment.
     */
    PROTECTION, SHARPNESS, FIRE_ASPECT, EFFICIENCY, UNBREAKING, MENDING;

    public NamespacedKey getKey() {
        return NamespacedKey.minecraft(name().toLowerCase());
    }

    public static Enchantment getByKey(NamespacedKey key) {
        for (Enchantment enchantment : values()) {
            if (enchantment.getKey().equals(key)) {
                return enchantment;
            }
        }
        return null;
    }
}
