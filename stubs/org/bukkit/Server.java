// Minecraft server stand-in: loads the plug-in, then plays one player typing lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void enable() throws Exception {
        // Reads only commands and main from plugin.yml; Bukkit also requires name and version.
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<?, ?>) description.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command()));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.setUp(this);
        plugin.onEnable();
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return;
        }
        // The boolean onCommand returns is dropped; Bukkit sends the command's usage text when it
        // is false.
        command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void play(Player player, String line) throws Exception {
        if (line.startsWith("/")) {
            dispatch(player, line);
        } else if (line.startsWith("hold ")) {
            player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(line.substring(5))));
        } else if (line.equals("rightclick")) {
            pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
        } else if (line.equals("show")) {
            player.sendMessage("hand: " + player.getInventory().getItemInMainHand() + "\nhead: " + player.getInventory().getHelmet());
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable();
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            server.play(player, line);
        }
        server.plugin.onDisable();
    }
}
