// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream in) {
        yaml = new Yaml().load(in);
    }

    public String getName() {
        return (String) yaml.get("name");
    }

    public String getMain() {
        return (String) yaml.get("main");
    }

    public String getVersion() {
        return String.valueOf(yaml.get("version"));
    }

    /**
     * Bukkit returns a map of each command's settings; this gives only names.
     */
    public Set<String> getCommands() {
        return ((Map<String, Object>) yaml.get("commands")).keySet();
    }
}
