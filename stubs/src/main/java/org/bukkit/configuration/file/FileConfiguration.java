// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    /** The bundled config's keys, each overridden where the file has it. */
    public FileConfiguration(InputStream bundled, File file) {
        try {
            load(bundled);
            if (file.exists()) {
                load(new FileInputStream(file));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void load(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> map = new Yaml().load(in);
            if (map != null) {
                values.putAll(map);
            }
        }
    }

    /**
     * Only top-level keys are found here; Bukkit also follows dotted paths into nested sections.
     */
    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (values.get(path) instanceof List<?> items) {
            items.forEach(item -> list.add(String.valueOf(item)));
        }
        return list;
    }

    public FileConfiguration options() {
        return this;
    }

    /** Only a save, which the plug-in never calls, copies defaults. */
    public FileConfiguration copyDefaults(boolean value) {
        return this;
    }
}
