/*
 * Handles the /freeze, /unfreeze, /unfreeze-all and /cc commands in one executor that picks its
 * branch by comparing the typed label, ignoring case. Each command must come from a player who
 * holds the use permission. Console senders and players without it get an error message instead.
 * Freezing and unfreezing add to and remove from the static list Freeze.frozen, which the Freeze
 * listener checks on each of the player's later events. Staff with the permission are told of each
 * freeze and unfreeze through a loop over the online players.
 */
package me.torroria.freeze;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {


    private final main plugin;

    public Commands(main instance) {
        plugin = instance;
    }


    /**
     * Each branch sends its own usage or error text, and every path ends by returning true. Bukkit
     * therefore never prints the command's usage from plugin.yml for this executor.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (label.equalsIgnoreCase("freeze")) {

            if (sender instanceof Player) {

                Player p = (Player) sender;

                if (p.hasPermission("Freeze.use")) {

                    if (args.length == 1) {

                        try {

                            // Bukkit.getPlayer matches an online player by name and returns null
                            // when none matches. The null then throws on the isOnline call and
                            // lands in the catch block, which sends the same not-connected message
                            // as the else branch.
                            Player v = Bukkit.getPlayer(args[0]);

                            if (v.isOnline()) {

                                // A player already in the list is not added a second time, so a
                                // single unfreeze removes them from it.
                                if (Freeze.frozen.contains(v)) {
                                    p.sendMessage("§cThis player is already frozen!");
                                    p.playSound(p.getLocation(), Sound.BAT_DEATH, 1, 1);
                                } else {
                                    Freeze.frozen.add(v);
                                    // Freeze-Message is read from config.yml as a list of lines.
                                    // Each line has its & colour codes turned into section-sign
                                    // codes before sending. A missing key yields an empty list, so
                                    // the frozen player then gets only the sound.
                                    List<String> s = main.instance.getConfig().getStringList("Freeze-Message");
                                    v.playSound(v.getLocation(), Sound.ENDERDRAGON_DEATH, 1, 1);
                                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

                                    for (String sf : s) {
                                        v.sendMessage(ChatColor.translateAlternateColorCodes('&', sf));
                                    }
                                    // Every online player holding the permission gets the notice,
                                    // including the sender.
                                    for (Player staff : Bukkit.getOnlinePlayers()) {
                                        if (staff.hasPermission("Freeze.use")) {
                                            staff.sendMessage("§b" + p.getName() + " §3frozen to §b" + v.getName() + "");
                                        }
                                    }

                                }

                            } else {
                                p.sendMessage("§cThe player is not currently connected.");
                            }

                        } catch (Exception ignore) {
                            p.sendMessage("§cThe player is not currently connected.");
                        }


                    } else {
                        p.sendMessage("§7Use /freeze <Player>");
                    }
                } else {
                    p.sendMessage("§cYou do not have permission to use this command.");
                    p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
                }
            } else {
                sender.sendMessage("§cYou can not run this command from the console.");
            }

        }

        if (label.equalsIgnoreCase("unfreeze")) {

            if (sender instanceof Player) {

                Player p = (Player) sender;

                if (p.hasPermission("freeze.use")) {

                    if (args.length == 1) {

                        try {

                            // Same lookup as in the freeze branch: an unknown name gives null,
                            // which is caught below and reported as not connected.
                            Player v = Bukkit.getPlayer(args[0]);

                            if (v.isOnline()) {

                                // Only a listed player is removed and notified. Otherwise the
                                // sender hears an error sound and the list stays as it was.
                                if (Freeze.frozen.contains(v)) {
                                    Freeze.frozen.remove(v);
                                    v.sendMessage("§aYou have been deflected by §2" + p.getName() + "");

                                    for (Player staff : Bukkit.getOnlinePlayers()) {
                                        if (staff.hasPermission("Freeze.use")) {
                                            staff.sendMessage("§b" + p.getName() + " §3to unfastened the §b" + v.getName() + "");
                                        }
                                    }
                                } else {
                                    p.sendMessage("§cThis player is not frozen!!");
                                    p.playSound(p.getLocation(), Sound.BAT_DEATH, 1, 1);
                                }

                            } else {
                                p.sendMessage("§cThe player is not currently connected.");
                            }

                        } catch (Exception ignore) {
                            p.sendMessage("§cThe player is not currently connected.");
                        }


                    } else {
                        p.sendMessage("§7Use /unfreeze <Player>");
                    }
                } else {
                    p.sendMessage("§cYou do not have permission to use this command.");
                    p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
                }
            } else {
                sender.sendMessage("§cYou can not run this command from the console.");
            }

        }


        if (label.equalsIgnoreCase("unfreeze-all")) {

            if (sender instanceof Player) {

                Player p = (Player) sender;

                if (p.hasPermission("freeze.use")) {

                    // Empties the shared list at once. The freed players and the other staff get
                    // no message; only the sender is told.
                    Freeze.frozen.clear();
                    p.sendMessage("§bHas desconjelado a todos!!");

                } else {
                    p.sendMessage("§cYou do not have permission to use this command.");
                    p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
                }
            } else {
                sender.sendMessage("§cYou can not run this command from the console.");
            }

        }


        // The label is compared ignoring case, so this branch also serves the command registered
        // as CC in main.
        if (label.equalsIgnoreCase("cc")) {

            if (sender instanceof Player) {

                Player p = (Player) sender;

                if (p.hasPermission("Freeze.use")) {

                    // x runs from 0 to 3000 inclusive, so 3001 empty lines go to every online
                    // player before the banner.
                    for (int x = 0; x <= 3000; x++) {
                        Bukkit.broadcastMessage("");
                    }
                    // The banner is sent after the blank lines, so it is the newest line in each
                    // player's chat.
                    Bukkit.broadcastMessage("§bChat Clear");


                } else {
                    p.sendMessage("§cYou do not have permission to use this command.");
                    p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
                }
            } else {
                sender.sendMessage("§cYou can not run this command from the console.");
            }

        }

        return true;

    }
}
