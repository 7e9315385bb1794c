// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit;

public enum Sound {
    BAT_DEATH, ENDERDRAGON_DEATH, LEVEL_UP, VILLAGER_NO
}
