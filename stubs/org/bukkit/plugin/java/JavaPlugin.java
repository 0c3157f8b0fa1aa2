// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    /**
     * Named after the class; Bukkit's logger tags messages with the plugin name.
     */
    private final Logger logger = Logger.getLogger(getClass().getSimpleName());
    private Server server;

    public final void setUp(Server server) {
        this.server = server;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Command getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }
}
