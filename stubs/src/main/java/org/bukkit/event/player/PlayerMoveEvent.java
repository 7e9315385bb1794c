// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {

    private final Location from;

    public PlayerMoveEvent(Player player, Location from) {
        super(player);
        this.from = from;
    }

    /**
     * Bukkit's event also gives the destination through getTo; this one has none.
     */
    public Location getFrom() {
        return from;
    }
}
