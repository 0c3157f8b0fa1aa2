/*
 * Drives the plug-in through Server as one player typing lines: before each test the server
 * enables it from plugin.yml and the player holds a diamond sword, and play() returns the player's
 * whole chat history so the tests compare exact output.
 */
package me.yourname.cleanenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CleanEnchantsTest {
    private final Server server = new Server();
    private final Player player = new Player();

    @BeforeEach
    void enableHoldingSword() throws Exception {
        server.enable();
        server.play(player, "hold DIAMOND_SWORD");
    }

    /**
     * Returns all messages since the test began, not just those from these lines.
     */
    private String play(String... lines) throws Exception {
        for (String line : lines) {
            server.play(player, line);
        }
        return String.join("\n", player.messages);
    }

    @Test
    void helpListsNameLoreAndCommands() throws Exception {
        assertTrue(play("/ce help").contains("§7Name: None\n§7Enchants:\n§7  None\n§7Commands:\n§e  /ce name"));
    }

    @Test
    void refusesEmptyHandAndNonPlayers() throws Exception {
        assertEquals("§cYou must hold an item in your hand.", play("hold AIR", "/ce"));
        StringBuilder console = new StringBuilder();
        // A method reference is the sender here, so the command sees no Player.
        server.dispatch(console::append, "/ce help");
        assertEquals("§cOnly players can use this command.", console.toString());
    }

    @Test
    void nameKeepsColoursAndLoneAmpersands() throws Exception {
        // The lone & before Pepper must stay literal.
        assertTrue(play("/ce name &cSalt & Pepper &#ff8800Co", "/ce help").contains("§7Name: §cSalt & Pepper §x§f§f§8§8§0§0Co\n"));
    }

    @Test
    void enchantHidesVanillaLinesAndAddsCleanLore() throws Exception {
        // Only the first enchant has a gap, giving one empty lore line before it.
        assertTrue(play("/ce enchant fire_aspect 2 &c -gap 1", "/ce enchant SHARPNESS 5 &#ff8800", "show")
                .endsWith("hand: DIAMOND_SWORD, fire_aspect 2, sharpness 5, name null, lore [, §cFire Aspect 2, §x§f§f§8§8§0§0Sharpness 5], flags [HIDE_ENCHANTS]\nhead: null"));
    }

    @Test
    void enchantErrorsLeaveTheItemAlone() throws Exception {
        // The last line lacks a colour pattern, so it gets the usage text.
        assertEquals("§cInvalid enchantment name: sharp\n§cInvalid level number.\n§cInvalid gap number.\n§cUsage: /ce enchant <enchant> <level> <colorPattern> [-gap <number>]\nhand: DIAMOND_SWORD, name null, lore [], flags []\nhead: null",
                play("/ce enchant sharp 5 &c", "/ce enchant sharpness five &c", "/ce enchant sharpness 1 &c -gap x", "/ce enchant sharpness 1", "show"));
    }

    @Test
    void rightClickSwapsHeadsOnly() throws Exception {
        // Head and skull swap into the helmet slot; the sword stays in hand.
        assertTrue(play("hold PLAYER_HEAD", "rightclick", "show", "hold SKELETON_SKULL", "rightclick", "show", "hold DIAMOND_SWORD", "rightclick", "show")
                .matches("hand: AIR\nhead: PLAYER_HEAD.*\nhand: PLAYER_HEAD.*\nhead: SKELETON_SKULL.*\nhand: DIAMOND_SWORD.*\nhead: SKELETON_SKULL.*"));
    }
}
