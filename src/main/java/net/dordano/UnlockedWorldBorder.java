/*
 * Mod entry point that creates the logger BorderTracker writes to. It adds BorderCommand.register
 * to the command registration callback, so the uwb tree is added to each dispatcher the callback
 * supplies.
 */
package net.dordano;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnlockedWorldBorder implements ModInitializer {
    public static final String MOD_ID = "unlocked-world-border";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("§aUnlocked World Border? Engaged. Heh...");

        // Register commands
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            BorderCommand.register(dispatcher);
        });
    }
}
