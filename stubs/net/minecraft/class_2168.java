// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, and where its answers go.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    final class_1297 entity;
    final String name;
    final MinecraftServer server;
    final class_3218 world;

    class_2168(class_1297 entity, String name, MinecraftServer server, class_3218 world) { this.entity = entity; this.name = name; this.server = server; this.world = world; }
    public class_1297 method_9228() { return entity; }
    public MinecraftServer method_9211() { return server; }
    public class_3218 method_9225() { return world; }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        class_2561 text = feedback.get();
        System.out.println(text);
        // Both print here; the game sends the bracketed copy to others, not the sender.
        if (broadcastToOps) System.out.println("[" + name + ": " + text + "]");
    }
}
