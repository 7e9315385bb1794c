/*
 * Plugin entry point. onEnable publishes the plugin through the static instance field, creates the
 * Freeze listener, gives each of the four commands its own Commands executor, and saves the
 * default config. Both lifecycle methods print a version banner to the console.
 */
package me.torroria.freeze;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {


    /**
     * Set in onEnable and read by Freeze and Commands for event registration and config access. It
     * is null until the plugin is enabled.
     */
    public static Plugin instance;


    public void onEnable() {

        Bukkit.getPluginManager().registerEvents(this, this);

        // Must come before new Freeze(), whose constructor registers the listener through
        // main.instance.
        instance = this;



        new Freeze();
        getCommand("freeze").setExecutor(new Commands(this));
        getCommand("unfreeze").setExecutor(new Commands(this));
        getCommand("unfreeze-all").setExecutor(new Commands(this));
        getCommand("CC").setExecutor(new Commands(this));

        // copyDefaults merges default values from the bundled config.yml into the loaded config.
        // saveDefaultConfig writes the bundled file to disk only when no config.yml exists yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§bFreeze     §7|     §8Version: " + this.getDescription().getVersion() + "");
        Bukkit.getConsoleSender().sendMessage("§aEnable     §7|     §3By ExampleDev");
        Bukkit.getConsoleSender().sendMessage("");
    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§bFreeze     §7|     §8Version: " + this.getDescription().getVersion() + "");
        Bukkit.getConsoleSender().sendMessage("§cDisable    §7|     §3By ExampleDev");
        Bukkit.getConsoleSender().sendMessage("");
    }



}
