/*
 * Enforces the frozen state through a static list of players that Commands fills and empties; each
 * event handler acts only when the event's player or entity is in that list. A frozen player's
 * movement is undone by teleporting them back. Block placing, block breaking, item drops and
 * damage are cancelled. Every handler except damage also plays a sound and resends the configured
 * freeze message. The constructor registers the listener through main.instance, so that field must
 * be set before a Freeze is created.
 */
package me.torroria.freeze;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Blocks movement, block placing, block breaking, item dropping and damage for every player held
 * in the frozen list.
 */
public class Freeze implements Listener {


    public Freeze() {
        main.instance.getServer().getPluginManager().registerEvents(this, main.instance);
    }


    // Players that are currently frozen
    public static ArrayList<Player> frozen = new ArrayList<>();

    @EventHandler
    public void onFrozenMove(PlayerMoveEvent e) {

        Player p = e.getPlayer();

        // Move events also fire for head turns alone, so a frozen player who only looks around is
        // also sent back and gets the sound and full message each time.
        if (frozen.contains(p)) {

            // Teleporting to the event's from location returns the player to where the step began,
            // facing included.
            p.teleport(e.getFrom());

            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

            List<String> sm = main.instance.getConfig().getStringList("Freeze-Message");
            for (String s : sm) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
            }
        }

    }

    @EventHandler
    public void onFrozenBuild(BlockPlaceEvent e) {

        Player p = e.getPlayer();

        if (frozen.contains(p)) {

            e.setCancelled(true);


            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

            List<String> sm = main.instance.getConfig().getStringList("Freeze-Message");
            for (String s : sm) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
            }

        }

    }

    @EventHandler
    public void onFrozenBreak(BlockBreakEvent e) {

        Player p = e.getPlayer();

        if (frozen.contains(p)) {

            e.setCancelled(true);


            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

            List<String> sm = main.instance.getConfig().getStringList("Freeze-Message");
            for (String s : sm) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
            }

        }

    }

    @EventHandler
    public void onFrozenQuit(PlayerQuitEvent e) {

        Player p = e.getPlayer();

        // Staff are warned only for players in the list. The entry is removed after the warning so
        // the list does not keep the departed player.
        if (frozen.contains(p)) {

            for (Player staff : Bukkit.getOnlinePlayers()) {
                if (staff.hasPermission("freeze.use")) {
                    // Disconnected is read from config.yml as a single string, with every &
                    // replaced by the section sign and %player% replaced by the quitting player's
                    // name.
                    staff.sendMessage(main.instance.getConfig().getString("Disconnected").replace("&", "§").replace("%player%", p.getName() + ""));
                    staff.playSound(staff.getLocation(), Sound.ENDERDRAGON_DEATH, 1, 1);
                }
            }
            frozen.remove(p);
        }

    }

    @EventHandler
    public void onFrozenDamage(EntityDamageEvent e) {

        Entity p = e.getEntity();

        // The damaged entity may be of any kind. Only frozen entities, which are players, have
        // their damage cancelled.
        if (frozen.contains(p)) {

            e.setCancelled(true);

        }

    }

    @EventHandler
    public void onFrozenDrop(PlayerDropItemEvent e) {

        Player p = e.getPlayer();

        if (frozen.contains(p)) {

            e.setCancelled(true);

            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

            List<String> sm = main.instance.getConfig().getStringList("Freeze-Message");
            for (String s : sm) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
            }

        }

    }

    @EventHandler(priority = EventPriority.HIGH)
    public void JoinDev(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        // Greets a player with one fixed name with the plugin version from plugin.yml. HIGH
        // priority only orders this among other join handlers.
        if (p.getName().equals("ExampleDev")) {
            p.sendMessage("");
            p.sendMessage("§bEste eserver esta usando tu plugin!!");
            p.sendMessage("§7Plugin: §3Freeze §7Version: §8" + main.instance.getDescription().getVersion() + "");
        }

    }
}
