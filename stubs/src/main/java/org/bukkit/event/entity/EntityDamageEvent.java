// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

    public EntityDamageEvent(Player player) {
        super(player);
    }

    /**
     * Only players take damage here; in Bukkit the entity may be any kind.
     */
    public Entity getEntity() {
        return getPlayer();
    }
}
