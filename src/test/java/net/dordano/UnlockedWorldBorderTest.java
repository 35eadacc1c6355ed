package net.dordano;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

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
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            Launcher.launch();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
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
        assertTrue(out.matches("Unknown or incomplete command\n(§7Current Size.*\n.*\n§7Mob Damage: §aEnabled\n){2}"), out);
    }
}
