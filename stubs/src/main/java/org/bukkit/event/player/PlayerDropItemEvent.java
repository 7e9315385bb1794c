// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDropItemEvent extends Event {

    public PlayerDropItemEvent(Player player) {
        super(player);
    }
}
