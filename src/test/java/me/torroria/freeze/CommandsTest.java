/*
 * Drives the freeze, unfreeze, unfreeze-all and cc commands through run, which plays typed lines
 * on the stub server and returns its output, then checks that output with assertHas and reads the
 * static Freeze.frozen list. run empties the list first, so each test starts with nobody frozen; a
 * join line ending in op makes an operator, who holds every permission.
 */
package me.torroria.freeze;

import static me.torroria.freeze.StartTest.assertHas;
import static me.torroria.freeze.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class CommandsTest {

    @Test
    void freezeAddsThePlayerAndTellsStaff() throws Exception {
        assertHas(run("join Alice op", "join Bob", "join Carol op", "Alice /freeze Bob"),
                "[Bob] sound ENDERDRAGON_DEATH", "[Alice] sound LEVEL_UP", "[Bob] §cYou have been frozen.",
                "[Bob] §7Do not log out.", "[Alice] §bAlice §3frozen to §bBob", "[Carol] §bAlice §3frozen to §bBob");
        // Bukkit.getPlayer still works after run returns because the stub keeps its last server in
        // a static field; the list must hold Bob once and nobody else.
        assertEquals(List.of(Bukkit.getPlayer("Bob")), Freeze.frozen);
    }

    @Test
    void unfreezeReleasesAFrozenPlayer() throws Exception {
        assertHas(run("join Alice op", "join Bob", "Alice /freeze Bob", "Alice /unfreeze Bob"),
                "[Bob] §aYou have been deflected by §2Alice", "[Alice] §bAlice §3to unfastened the §bBob");
        assertTrue(Freeze.frozen.isEmpty());
    }

    @Test
    void unfreezeAllEmptiesTheList() throws Exception {
        assertHas(run("join Alice op", "join Bob", "join Carol", "Alice /freeze Bob", "Alice /freeze Carol", "Alice /unfreeze-all"),
                "[Alice] §bHas desconjelado a todos!!");
        assertTrue(Freeze.frozen.isEmpty());
    }

    @Test
    void ccClearsEveryPlayersChat() throws Exception {
        List<String> out = run("join Alice op", "join Bob", "Alice /cc");
        // An empty message prints as the bracketed name and a space, so this counts the blank
        // messages each player receives.
        assertEquals(3001, Collections.frequency(out, "[Alice] "));
        assertEquals(3001, Collections.frequency(out, "[Bob] "));
        assertHas(out, "[Alice] §bChat Clear", "[Bob] §bChat Clear");
    }

    @Test
    void refusesWrongSendersAndArguments() throws Exception {
        // Console lines come first, then Bob without op, then Alice with no argument, with two
        // arguments, with an offline name twice, with an unfreeze of Bob before he is frozen, and
        // with /freeze Bob twice.
        List<String> out = run("join Alice op", "join Bob", "/freeze Bob", "/unfreeze Bob", "/unfreeze-all", "/cc",
                "Bob /freeze Alice", "Bob /unfreeze Alice", "Bob /unfreeze-all", "Bob /cc",
                "Alice /freeze", "Alice /unfreeze Bob Alice", "Alice /freeze Nobody", "Alice /unfreeze Nobody",
                "Alice /unfreeze Bob", "Alice /freeze Bob", "Alice /freeze Bob");
        assertEquals(4, Collections.frequency(out, "§cYou can not run this command from the console."));
        assertEquals(4, Collections.frequency(out, "[Bob] §cYou do not have permission to use this command."));
        assertEquals(4, Collections.frequency(out, "[Bob] sound VILLAGER_NO"));
        assertHas(out, "[Alice] §7Use /freeze <Player>", "[Alice] §7Use /unfreeze <Player>",
                "[Alice] §cThe player is not currently connected.", "[Alice] §cThe player is not currently connected.",
                "[Alice] §cThis player is not frozen!!", "[Alice] sound BAT_DEATH");
        assertHas(out, "[Alice] §cThis player is already frozen!", "[Alice] sound BAT_DEATH");
        assertEquals(List.of(Bukkit.getPlayer("Bob")), Freeze.frozen);
    }
}
