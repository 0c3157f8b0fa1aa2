/*
 * Handles the ce command for a player holding an item in the main hand. Bare or help shows the
 * item's name, lore and usage. The name subcommand sets a colour-translated display name. The
 * enchant subcommand parses a level, a colour pattern and an optional gap, then passes them to
 * EnchantFormatter.applyEnchant. Non-players and empty hands are refused before any subcommand
 * runs.
 */
package me.yourname.cleanenchants;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks are not Player instances, so they stop here; the pattern
        // variable binds player for the rest of the method.
        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command.");
            return true;
        }

        ItemStack item = player.getInventory().getItemInMainHand();
        // This check runs before help too, so even /ce help needs a held item.
        if (item == null || item.getType().isAir()) {
            player.sendMessage(ChatColor.RED + "You must hold an item in your hand.");
            return true;
        }

        // Bare /ce and /ce help, in any case, both show the item summary.
        if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
            showHelp(player, item);
            return true;
        }

        switch (args[0].toLowerCase()) {
            case "name" -> {
                if (args.length < 2) {
                    player.sendMessage(ChatColor.RED + "Usage: /ce name <customName>");
                    return true;
                }
                StringBuilder nameBuilder = new StringBuilder();
                // Joins every word after name with single spaces, and trim drops the trailing one,
                // so /ce name &aBig Sword yields &aBig Sword before colour translation.
                for (int i = 1; i < args.length; i++) {
                    nameBuilder.append(args[i]).append(" ");
                }
                String customName = nameBuilder.toString().trim();
                ItemMeta meta = item.getItemMeta();
                if (meta != null) {
                    meta.setDisplayName(applyHexColors(customName));
                    item.setItemMeta(meta);
                }
                player.sendMessage(ChatColor.GREEN + "Item name set successfully!");
            }
            case "enchant" -> {
                // Needs the subcommand, enchant, level and at least one colour-pattern word.
                if (args.length < 4) {
                    player.sendMessage(ChatColor.RED + "Usage: /ce enchant <enchant> <level> <colorPattern> [-gap <number>]");
                    return true;
                }

                String enchantName = args[1];
                int level;
                try {
                    level = Integer.parseInt(args[2]);
                } catch (NumberFormatException e) {
                    player.sendMessage(ChatColor.RED + "Invalid level number.");
                    return true;
                }

                int gap = 0;
                StringBuilder colorPatternBuilder = new StringBuilder();

                boolean readingColor = true;
                // Words before -gap form the pattern, and the word after -gap is the gap. Later
                // words are dropped because readingColor stays false. For &a &l -gap 2 x, the
                // pattern is &a &l and the gap is 2.
                for (int i = 3; i < args.length; i++) {
                    if (args[i].equalsIgnoreCase("-gap")) {
                        readingColor = false;
                        // Steps onto the gap value; if -gap is the last word, gap stays 0.
                        i++;
                        if (i < args.length) {
                            try {
                                gap = Integer.parseInt(args[i]);
                            } catch (NumberFormatException e) {
                                player.sendMessage(ChatColor.RED + "Invalid gap number.");
                                return true;
                            }
                        }
                    } else if (readingColor) {
                        colorPatternBuilder.append(args[i]).append(" ");
                    }
                }

                String colorPattern = colorPatternBuilder.toString().trim();

                Enchantment enchant = null;
                try {
                    // Looks up the lower-cased name in the minecraft namespace, so Sharpness
                    // becomes minecraft:sharpness. A name the key rejects throws, leaving enchant
                    // null.
                    enchant = Enchantment.getByKey(NamespacedKey.minecraft(enchantName.toLowerCase()));
                } catch (IllegalArgumentException ignored) {}
                if (enchant == null) {
                    player.sendMessage(ChatColor.RED + "Invalid enchantment name: " + enchantName);
                    return true;
                }

                EnchantFormatter.applyEnchant(item, enchant, level, colorPattern, gap);
                player.sendMessage(ChatColor.GREEN + "Applied enchant successfully!");
            }
            default -> player.sendMessage(ChatColor.RED + "Unknown subcommand. Use /ce help");
        }
        // Every path returns true, so Bukkit never prints the command's usage text.
        return true;
    }

    private void showHelp(Player player, ItemStack item) {
        ItemMeta meta = item.getItemMeta();

        player.sendMessage(net.md_5.bungee.api.ChatColor.GRAY + "=== CleanEnchants ===");

        // Show item name
        player.sendMessage(net.md_5.bungee.api.ChatColor.GRAY + "Name: " + (meta != null && meta.hasDisplayName() ? meta.getDisplayName() : "None"));

        // Show lore / enchants
        player.sendMessage(net.md_5.bungee.api.ChatColor.GRAY + "Enchants:");
        // An empty list covers both no meta and no lore, so the None branch handles either.
        List<String> lore = (meta != null && meta.hasLore()) ? meta.getLore() : List.of();
        if (lore.isEmpty()) {
            player.sendMessage(net.md_5.bungee.api.ChatColor.GRAY + "  None");
        } else {
            for (String line : lore) {
                player.sendMessage(net.md_5.bungee.api.ChatColor.GRAY + "  " + line);
            }
        }

        // Show commands
        player.sendMessage(net.md_5.bungee.api.ChatColor.GRAY + "Commands:");
        player.sendMessage(net.md_5.bungee.api.ChatColor.YELLOW + "  /ce name <customName>" + net.md_5.bungee.api.ChatColor.GRAY + " - Set item name");
        player.sendMessage(net.md_5.bungee.api.ChatColor.YELLOW + "  /ce enchant <enchant> <level> <colorPattern> [-gap <number>]" + net.md_5.bungee.api.ChatColor.GRAY + " - Add an enchant");
        player.sendMessage(net.md_5.bungee.api.ChatColor.YELLOW + "  /ce help" + net.md_5.bungee.api.ChatColor.GRAY + " - Show this help");
    }

    /**
     * Scans left to right and builds a new string; for &#FF0000Hi&l! the output is the red hex
     * colour, Hi, bold, then !.
     */
    static String applyHexColors(String input) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            // Needs all eight characters of &#RRGGBB. If ChatColor.of rejects the six, the
            // exception is swallowed and the & is tried as a legacy code.
            if (i + 8 <= input.length() && input.charAt(i) == '&' && input.charAt(i + 1) == '#') {
                try {
                    String hex = input.substring(i + 2, i + 8);
                    result.append(net.md_5.bungee.api.ChatColor.of("#" + hex));
                    i += 8;
                    continue;
                } catch (IllegalArgumentException ignored) {}
            }

            // An "&" and a colour code after it become that colour.
            if (input.charAt(i) == '&' && i + 1 < input.length()) {
                // Returns null for characters that are no colour code, such as z in &z.
                net.md_5.bungee.api.ChatColor color = net.md_5.bungee.api.ChatColor.getByChar(input.charAt(i + 1));
                if (color != null) {
                    result.append(color);
                    i += 2;
                    continue;
                }
            }

            // Any other "&", like a trailing one, is kept as a literal character.
            result.append(input.charAt(i));
            i++;
        }
        return result.toString();
    }
}
