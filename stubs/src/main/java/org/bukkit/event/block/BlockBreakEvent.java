// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {

    public BlockBreakEvent(Player player) {
        super(player);
    }
}
