package net.dordano;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2784;

/**
 * Saved sizes and the mob-damage flag are static fields, held only in memory until the JVM exits.
 */
public class BorderTracker {
    /**
     * Keys come from the dimension-key UUID. Values are boxed from a primitive double, so they are
     * never null.
     */
    private static final Map<UUID, Double> originalBorderSizes = new HashMap<>();
    private static boolean mobDamageEnabled = true;

    /**
     * Save the original border size for a world
     */
    public static void saveOriginalSize(UUID worldId, class_2784 border) {
        originalBorderSizes.put(worldId, border.method_11965());
        UnlockedWorldBorder.LOGGER.info("Saved original border size: {} for world {}",
                border.method_11965(), worldId);
    }

    /**
     * Get the original border size for a world
     */
    public static Double getOriginalSize(UUID worldId) {
        return originalBorderSizes.get(worldId);
    }

    /**
     * Check if original size has been saved for a world
     */
    public static boolean hasOriginalSize(UUID worldId) {
        return originalBorderSizes.containsKey(worldId);
    }

    /**
     * Calculate damage multiplier based on border shrinkage
     * Original size = 1x damage, fully shrunk = 5x damage
     */
    public static double calculateDamageMultiplier(UUID worldId, class_2784 border) {
        if (!hasOriginalSize(worldId)) {
            return 1.0; // Default damage if no original size saved
        }

        double originalSize = getOriginalSize(worldId);
        // Example: saved 1000, current 250 gives a shrink of 0.75 and 1 + 0.75 * 4 = 4x. A border
        // wider than the saved size counts as no shrink, so the multiplier stays at 1x.
        double currentSize = border.method_11965();

        // Calculate shrink percentage (0.0 = original size, 1.0 = fully shrunk to 0)
        double shrinkPercentage = Math.max(0.0, (originalSize - currentSize) / originalSize);

        // Multiplier ranges from 1x to 5x
        return 1.0 + (shrinkPercentage * 4.0);
    }

    /**
     * Clear the saved original size for a world
     */
    public static void clear(UUID worldId) {
        originalBorderSizes.remove(worldId);
    }

    /**
     * Check if mob damage is enabled
     */
    public static boolean isMobDamageEnabled() {
        return mobDamageEnabled;
    }

    /**
     * Toggle mob damage on/off
     */
    public static boolean toggleMobDamage() {
        // This flips rather than sets, so two calls restore the prior state. The flag starts true.
        mobDamageEnabled = !mobDamageEnabled;
        UnlockedWorldBorder.LOGGER.info("Mob border damage: {}",
                mobDamageEnabled ? "enabled" : "disabled");
        return mobDamageEnabled;
    }
}
