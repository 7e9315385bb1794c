// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    private final Map<String, Command> commands = new HashMap<>();
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        configFile = new File(dataFolder, "config.yml");
        description.getCommands().forEach(name -> commands.put(name.toLowerCase(), new Command()));
    }

    /**
     * Bukkit gives onEnable and onDisable empty bodies; here a plug-in must define both.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Command getCommand(String name) {
        // Bukkit also tries the name prefixed with the plug-in's name and a colon; this lookup
        // does not.
        return commands.get(name.toLowerCase());
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile);
        }
        return config;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(bundled, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
