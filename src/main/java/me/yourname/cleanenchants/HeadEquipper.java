package me.yourname.cleanenchants;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Right-clicking air with a head or skull held swaps it with the helmet.
 */
public class HeadEquipper implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        PlayerInventory inventory = event.getPlayer().getInventory();
        ItemStack item = inventory.getItemInMainHand();
        // A right-click on a block places the head instead.
        if (event.getAction() == Action.RIGHT_CLICK_AIR && item.getType().name().matches(".*_(HEAD|SKULL)")) {
            // What was worn goes to the hand, which is empty if nothing was.
            inventory.setItemInMainHand(inventory.getHelmet());
            // item still holds the head read before the hand was replaced.
            inventory.setHelmet(item);
        }
    }
}
