// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
        meta = type.isAir() ? null : new ItemMeta();
    }

    public Material getType() {
        return type;
    }

    /**
     * Returns the live meta; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(type.name());
        enchantments.forEach((enchantment, level) -> text.append(", ").append(enchantment.getKey().getKey()).append(' ').append(level));
        return meta == null ? text.toString() : text + ", " + meta;
    }
}
