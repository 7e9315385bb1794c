// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {

    private final String name;
    private final boolean op;
    private Location location;

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    /** An operator holds every permission; plugin.yml grants none to others. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean isOnline() {
        return Bukkit.getPlayer(name) == this;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Bukkit plays the sound to the client; this stub prints a chat line naming it.
        sendMessage("sound " + sound);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
