/*
 * Stand-in for a Minecraft server with the Bukkit 1.8 API: loads the plug-in that plugin.yml names,
 * enables it, acts out one typed line at a time (see the README) and disables it at end of input.
 */
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface the server software implements; this stub is a class whose main
 * also loads the plug-in and plays the typed lines.
 */
public class Server {

    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console = System.out::println;
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        Server server = Bukkit.server = new Server();
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(server, description, new File("plugins", description.getName()));
        plugin.onEnable();
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            int at = words[0].startsWith("/") ? 0 : 1;
            if (words.length <= at) {
                continue;
            }
            if (words[0].equals("join")) {
                server.players.put(words[1].toLowerCase(), new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(0, 64, 0)));
            }
            boolean typed = words[at].startsWith("/");
            CommandSender sender = at == 0 ? server.console : Bukkit.getPlayer(words[typed ? 0 : 1]);
            if (sender == null) {
                server.console.sendMessage("No such player online.");
            } else if (typed) {
                Command command = plugin.getCommand(words[at].substring(1));
                if (command == null) {
                    sender.sendMessage("Unknown command.");
                } else {
                    command.execute(sender, words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
                }
            } else {
                server.act(words[0], (Player) sender);
            }
        }
        plugin.onDisable();
    }

    /** Fires the action's event about the player and prints its outcome. */
    private void act(String action, Player player) throws ReflectiveOperationException {
        Event event = switch (action) {
            case "join" -> new PlayerJoinEvent(player);
            case "move" -> {
                Location from = player.getLocation();
                // The player moves before the event fires and a cancelled move is not undone here,
                // unlike Bukkit, which sends the player back to getFrom.
                player.teleport(new Location(from.x + 1, from.y, from.z));
                yield new PlayerMoveEvent(player, from);
            }
            case "place" -> new BlockPlaceEvent(player);
            case "break" -> new BlockBreakEvent(player);
            case "drop" -> new PlayerDropItemEvent(player);
            case "damage" -> new EntityDamageEvent(player);
            case "quit" -> new PlayerQuitEvent(player);
            default -> null;
        };
        if (event == null) {
            console.sendMessage("Unknown action.");
            return;
        }
        pluginManager.callEvent(event);
        if (event instanceof PlayerQuitEvent) {
            players.remove(player.getName().toLowerCase());
        }
        console.sendMessage(player.getName() + " " + action + (event.isCancelled() ? " cancelled" : " done"));
        if (event instanceof PlayerMoveEvent) {
            console.sendMessage(player.getName() + " stands at " + player.getLocation());
        }
    }
}
