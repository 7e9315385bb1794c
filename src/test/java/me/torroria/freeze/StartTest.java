/*
 * Holds the helpers the plug-in tests share and one start-up test: run plays typed lines through
 * the stub server's main and returns what it printed, and assertHas checks that given lines appear
 * together and in order.
 */
package me.torroria.freeze;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class StartTest {

    /**
     * Relative to the working directory, where the stub server places the plug-in's data folder.
     */
    static final Path CONFIG = Path.of("plugins/Freeze/config.yml");

    /** What the server prints for the typed lines. */
    static List<String> run(String... lines) throws Exception {
        PrintStream out = System.out;
        InputStream in = System.in;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Freeze.frozen is static and outlives each server run, so it is emptied before the next.
        Freeze.frozen.clear();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Server.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setIn(in);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /** The lines, each of which may hold several, stand in out one after another. */
    static void assertHas(List<String> out, String... lines) {
        // Newlines on both sides make matches cover whole lines, so "[Bob] x" cannot match inside
        // "[Bob] xy".
        String printed = "\n" + String.join("\n", out) + "\n";
        assertTrue(printed.contains("\n" + String.join("\n", lines) + "\n"), printed);
    }

    @Test
    void enablesFromPluginYmlAndDisablesAtTheEndOfInput() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertEquals(List.of("", "§bFreeze     §7|     §8Version: 1.0", "§aEnable     §7|     §3By ExampleDev", "",
                "Alice join done", "[Alice] §bHas desconjelado a todos!!",
                "", "§bFreeze     §7|     §8Version: 1.0", "§cDisable    §7|     §3By ExampleDev", ""),
                run("join Alice op", "Alice /unfreeze-all"));
        // The config was deleted above, so the start must write the bundled config.yml byte for
        // byte.
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(CONFIG));
    }
}
