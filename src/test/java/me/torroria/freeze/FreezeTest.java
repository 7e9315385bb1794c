/*
 * Checks the plug-in's listeners through run: a frozen player is held while others act freely,
 * staff hear when a frozen player quits, ExampleDev alone is greeted, and an edited config.yml is
 * read at the next start.
 */
package me.torroria.freeze;

import static me.torroria.freeze.StartTest.CONFIG;
import static me.torroria.freeze.StartTest.assertHas;
import static me.torroria.freeze.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class FreezeTest {

    @Test
    void holdsAFrozenPlayerAndNoOther() throws Exception {
        // Each move, place, break and drop by frozen Bob repeats these messages; damage is
        // cancelled without them.
        String held = "[Bob] sound LEVEL_UP\n[Bob] §cYou have been frozen.\n[Bob] §7Do not log out.\n";
        assertHas(run("join Alice op", "join Bob", "join Carol", "Alice /freeze Bob", "move Bob", "place Bob", "break Bob",
                "drop Bob", "damage Bob", "move Carol", "place Carol", "break Carol", "drop Carol", "damage Carol"),
                held + "Bob move done", "Bob stands at 0.0 64.0 0.0", held + "Bob place cancelled", held + "Bob break cancelled",
                held + "Bob drop cancelled", "Bob damage cancelled", "Carol move done", "Carol stands at 1.0 64.0 0.0",
                "Carol place done", "Carol break done", "Carol drop done", "Carol damage done");
    }

    @Test
    void tellsStaffWhenAFrozenPlayerQuits() throws Exception {
        assertHas(run("join Alice op", "join Bob", "join Carol", "Alice /freeze Bob", "quit Carol", "quit Bob"),
                "Carol quit done", "[Alice] §bBob §3left while frozen.", "[Alice] sound ENDERDRAGON_DEATH", "Bob quit done");
    }

    @Test
    void greetsExampleDevAlone() throws Exception {
        // The blank line closing the enable banner sits right before Bob's join result, so Bob
        // gets no greeting.
        assertHas(run("join Bob", "join ExampleDev"), "", "Bob join done", "[ExampleDev] ",
                "[ExampleDev] §bEste eserver esta usando tu plugin!!", "[ExampleDev] §7Plugin: §3Freeze §7Version: §81.0");
    }

    @Test
    void readsTheEditedConfigAtTheNextStart() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        try {
            Files.writeString(CONFIG, "Freeze-Message: ['&aEdited']\nDisconnected: '&e%player% gone'\n");
            List<String> out = run("join Alice op", "join Bob", "Alice /freeze Bob", "move Bob", "quit Bob");
            // Once when Bob is frozen and once more on his move.
            assertEquals(2, Collections.frequency(out, "[Bob] §aEdited"));
            assertHas(out, "[Alice] §eBob gone");
            // Without Freeze-Message in the file, the bundled message comes back.
            Files.writeString(CONFIG, "Disconnected: x\n");
            assertHas(run("join Alice op", "join Bob", "Alice /freeze Bob"), "[Bob] §cYou have been frozen.");
        } finally {
            Files.delete(CONFIG);
        }
    }
}
