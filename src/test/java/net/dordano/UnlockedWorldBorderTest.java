/*
 * Runs the mod end to end: each test types console lines into the launcher, which starts the mod
 * and the game, and then checks what the game printed. play swaps standard input and output around
 * a single launch, and lines keeps the output lines that wholly match a pattern. The tests cover
 * the /uwb commands, who may run them, border damage after a delay outside, and the HUD tint.
 */
package net.dordano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

/**
 * Each test starts the mod through the stand-in loader, types a script into the game console and
 * reads what the game printed.
 */
class UnlockedWorldBorderTest {

    static String play(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // UTF-8 on both sides keeps the § colour codes intact, and the last line needs no trailing
        // newline because the console's Scanner still returns it.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            // Each launch defines the game's and the mod's classes again in a new class loader, so
            // a saved size, operator list or border never carries over between calls.
            Launcher.launch();
        } finally {
            // Restoring the streams in finally stops a failed launch from leaving later tests
            // bound to this script and buffer.
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
    }

    static List<String> lines(String out, String regex) {
        return out.lines().filter(line -> line.matches(regex)).toList();
    }

    @Test
    void saveThenInfoAfterAShrink() throws Exception {
        String out = play("worldborder set 1000", "/uwb save", "worldborder set 500", "/uwb info");
        assertTrue(out.startsWith("§aSaved original border size: §e1000.0 blocks\n[Player: §aSaved original border size: §e1000.0 blocks]\n§7Damage will"), out);
        assertTrue(out.endsWith("§7Original Size: §e1000.0 blocks\n§7Current Size: §e500.0 blocks\n§7Damage Multiplier: §c3.00x\n§7Current Damage: §c3.00 HP/tick\n§7Mob Damage: §aEnabled\n"), out);
    }

    @Test
    void clearForgetsTheSavedSize() throws Exception {
        String out = play("/uwb save", "/uwb clear", "/uwb info");
        assertTrue(out.endsWith("rate.]\n§7Current Size: §e5.9999968E7 blocks\n§cNo original size saved. Use /uwb save\n§7Mob Damage: §aEnabled\n"), out);
    }

    @Test
    void mobdamageFlipsTheFlag() throws Exception {
        String out = play("/uwb mobdamage", "/uwb info", "/uwb mobdamage", "/uwb info");
        assertTrue(out.contains("§7Mob Damage: §cDisabled\n§aMob damage enabled.\n"), out);
        assertTrue(out.endsWith("§7Mob Damage: §aEnabled\n"), out);
    }

    @Test
    void onlyOperatorsAndTheConsoleRunUwb() throws Exception {
        String out = play("deop", "/uwb info", "uwb info", "op", "/uwb info");
        // The denied slash command falls back to the root node, which has no command, and that
        // gives the error line. The unslashed line runs as the console, so two info blocks follow.
        assertTrue(out.matches("Unknown or incomplete command\n(§7Current Size.*\n.*\n§7Mob Damage: §aEnabled\n){2}"), out);
    }

    @Test
    void borderDamageScalesWithTheShrink() throws Exception {
        String out = play("worldborder set 1000", "/uwb save", "worldborder set 500", "walk 300 0", "tick 34", "tick 1", "tick 20");
        // At x 300 the player is past the half-width of 250. Nothing lands in the first 34 ticks,
        // the 35th costs 3 HP, and the next 20 ticks cost 3 more.
        assertEquals(List.of("Player: 20.0 HP", "Player: 17.0 HP", "Player: 14.0 HP"), lines(out, "Player.*"));
    }

    @Test
    void borderDamageSparesCreativeSpectatorAndMobsWhileOff() throws Exception {
        String out = play("worldborder set 10", "walk 100 0", "summon 100 0", "/uwb mobdamage", "gamemode creative", "tick 35", "gamemode spectator", "tick 35");
        assertEquals(List.of("Player: 20.0 HP", "Mob 1: 20.0 HP", "Player: 20.0 HP", "Mob 1: 20.0 HP"), lines(out, ".* HP"));
    }

    @Test
    void comingBackInsideRestartsTheGrace() throws Exception {
        String out = play("worldborder set 10", "walk 100 0", "tick 34", "walk 0 0", "tick 1", "walk 100 0", "tick 34", "tick 1");
        assertEquals(List.of("Player: 20.0 HP", "Player: 20.0 HP", "Player: 20.0 HP", "Player: 19.0 HP"), lines(out, "Player.*"));
    }

    @Test
    void vanillaBorderNeitherStopsSpawnsNorHurts() throws Exception {
        // Mob 1 exists only if the summon at 100 passed the border check, and it keeps 20 HP only
        // if the game's 1 HP border hit is skipped.
        assertTrue(play("worldborder set 10", "summon 100 0", "/uwb mobdamage", "tick 1").contains("Mob 1: 20.0 HP"));
    }

    @Test
    void theBorderHasNoWall() throws Exception {
        // The walk goes through only when the border's shape is the empty shape; a player held at
        // 0,0 would keep 20 HP.
        assertTrue(play("worldborder set 10", "walk 100 0", "tick 35").contains("Player: 19.0 HP"));
    }

    @Test
    void tintFadesInOutsideAndOutInside() throws Exception {
        String out = play("worldborder set 10", "walk 100 0", "tick 1", "tick 16", "tick 1", "walk 0 0", "tick 17", "tick 1");
        // Each Tint line is the last fill colour drawn in that tick command, or none when nothing
        // was filled.
        assertEquals(List.of("Tint: #05030004", "Tint: #56360A51", "Tint: #59380B54", "Tint: #02010002", "Tint: none"), lines(out, "Tint.*"));
    }
}
