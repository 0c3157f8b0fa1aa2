/*
 * Plugin entry point that, on enable, routes the ce command to a Commands executor if the command
 * exists, registers a HeadEquipper listener, and logs enable and disable.
 */
package me.yourname.cleanenchants;

import org.bukkit.plugin.java.JavaPlugin;

public class CleanEnchants extends JavaPlugin {

    @Override
    public void onEnable() {
        Commands commands = new Commands();

        if (this.getCommand("ce") != null) {
            this.getCommand("ce").setExecutor(commands);
        }

        getServer().getPluginManager().registerEvents(new HeadEquipper(), this);

        getLogger().info("CleanEnchants enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("CleanEnchants disabled!");
    }
}
