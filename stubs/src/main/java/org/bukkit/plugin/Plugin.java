// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    FileConfiguration getConfig();

    Server getServer();

    PluginDescriptionFile getDescription();
}
