/*
 * Registers the "uwb" command tree and routes its four subcommands to handlers that read and
 * change the shared static state in BorderTracker. Each world-specific handler takes the level
 * from the command source and builds a world key with UUID.nameUUIDFromBytes over the string form
 * of method_27983. Save, clear and info must all build that key the same way, or they would miss
 * each other's map entry. Each handler sends feedback and returns 1. The mob damage switch is one
 * global flag, not stored per world.
 */
package net.dordano;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2784;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BorderCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("uwb")
                .requires(source -> {
                    class_1297 entity = source.method_9228();
                    if (entity instanceof class_3222 player) {
                        // Players must be operators
                        return source.method_9211().method_3760()
                                .method_14569(player.method_7334());
                    }
                    return true; // Allow non-player sources such as the console
                })
                .then(class_2170.method_9247("save")
                        .executes(BorderCommand::saveBorderSize))
                .then(class_2170.method_9247("clear")
                        .executes(BorderCommand::clearBorderSize))
                .then(class_2170.method_9247("info")
                        .executes(BorderCommand::showBorderInfo))
                .then(class_2170.method_9247("mobdamage")
                        .executes(BorderCommand::toggleMobDamage))
        );
    }

    /**
     * Stores the current method_11965 value as the baseline that later damage scaling compares
     * against. Running it again overwrites the earlier baseline for that world.
     */
    private static int saveBorderSize(CommandContext<class_2168> context) {
        class_3218 level = context.getSource().method_9225();
        class_2784 border = level.method_8621();

        // Derive a UUID for the world from its dimension key
        UUID worldId = UUID.nameUUIDFromBytes(level.method_27983().toString().getBytes());

        // This is the same key that LivingEntityMixin builds when it looks up the multiplier, so
        // the saved value applies to damage in this world.
        BorderTracker.saveOriginalSize(worldId, border);

        context.getSource().method_9226(() -> class_2561.method_43470(
                "§aSaved original border size: §e" + border.method_11965() + " blocks"), true);
        context.getSource().method_9226(() -> class_2561.method_43470(
                "§7Damage will now scale as the border shrinks!"), false);

        return 1;
    }

    /**
     * HashMap.remove on a key that is absent does nothing, so the confirmation is sent even when
     * nothing was saved.
     */
    private static int clearBorderSize(CommandContext<class_2168> context) {
        class_3218 level = context.getSource().method_9225();
        UUID worldId = UUID.nameUUIDFromBytes(level.method_27983().toString().getBytes());

        BorderTracker.clear(worldId);

        context.getSource().method_9226(() -> class_2561.method_43470(
                "§cCleared saved border size. Damage will use default rate."), true);

        return 1;
    }

    private static int showBorderInfo(CommandContext<class_2168> context) {
        class_3218 level = context.getSource().method_9225();
        class_2784 border = level.method_8621();
        UUID worldId = UUID.nameUUIDFromBytes(level.method_27983().toString().getBytes());

        double currentSize = border.method_11965();

        // Testing first keeps getOriginalSize from returning null, which would fail on unboxing
        // into the double below.
        if (BorderTracker.hasOriginalSize(worldId)) {
            double originalSize = BorderTracker.getOriginalSize(worldId);
            double multiplier = BorderTracker.calculateDamageMultiplier(worldId, border);
            // A base of 1.0 matches the base damage in LivingEntityMixin, so the shown value
            // equals what is applied. For example, a saved size of 1000 and a current size of 500
            // give a multiplier of 3.00x and a damage of 3.00.
            double baseDamage = 1.0;
            double currentDamage = baseDamage * multiplier;

            context.getSource().method_9226(() -> class_2561.method_43470(
                    "§7Original Size: §e" + originalSize + " blocks"), false);
            context.getSource().method_9226(() -> class_2561.method_43470(
                    "§7Current Size: §e" + currentSize + " blocks"), false);
            context.getSource().method_9226(() -> class_2561.method_43470(
                    "§7Damage Multiplier: §c" + String.format("%.2fx", multiplier)), false);
            context.getSource().method_9226(() -> class_2561.method_43470(
                    "§7Current Damage: §c" + String.format("%.2f", currentDamage) + " HP/tick"), false);
        } else {
            context.getSource().method_9226(() -> class_2561.method_43470(
                    "§7Current Size: §e" + currentSize + " blocks"), false);
            context.getSource().method_9226(() -> class_2561.method_43470(
                    "§cNo original size saved. Use /uwb save"), false);
        }

        // This is read from a global flag, so it is shown whether or not a baseline exists.
        boolean mobDamageEnabled = BorderTracker.isMobDamageEnabled();
        context.getSource().method_9226(() -> class_2561.method_43470(
                "§7Mob Damage: " + (mobDamageEnabled ? "§aEnabled" : "§cDisabled")), false);

        return 1;
    }

    /**
     * The flag starts out true, so the first call disables mob damage and reports the new state.
     */
    private static int toggleMobDamage(CommandContext<class_2168> context) {
        boolean newState = BorderTracker.toggleMobDamage();

        context.getSource().method_9226(() -> class_2561.method_43470(
                newState ? "§aMob damage enabled." : "§cMob damage disabled."), true);

        return 1;
    }
}
