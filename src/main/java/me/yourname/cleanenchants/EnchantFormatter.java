/*
 * Adds an enchantment to an item and writes it as a coloured lore line after optional blank lines,
 * hiding the game's own enchantment list.
 */
package me.yourname.cleanenchants;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantFormatter {

    public static void applyEnchant(ItemStack item, Enchantment enchant, int level, String colorPattern, int gap) {
        // Unsafe, so any level is accepted.
        item.addUnsafeEnchantment(enchant, level);
        ItemMeta meta = item.getItemMeta();
        // Meta is null for air, so such an item keeps the enchantment but gets no lore.
        if (meta == null) {
            return;
        }

        // Only the clean lore line shows, not the vanilla one.
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<>();
        // A gap of 0 or less adds no blank lines.
        for (int i = 0; i < gap; i++) {
            lore.add("");
        }
        // "fire_aspect" becomes "Fire Aspect".
        String name = Pattern.compile("\\b\\w").matcher(enchant.getKey().getKey().replace('_', ' ')).replaceAll(letter -> letter.group().toUpperCase());
        lore.add(Commands.applyHexColors(colorPattern) + name + " " + level);
        meta.setLore(lore);
        // Bukkit's getItemMeta hands out a copy, so edits apply only once written back.
        item.setItemMeta(meta);
    }
}
