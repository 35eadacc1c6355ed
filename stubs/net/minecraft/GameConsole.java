// Stand-in for the game itself: one player in the overworld, its server and its client, driven a command a line from standard input.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.server.MinecraftServer;

public class GameConsole {
    public static void main(String[] args) {
        class_2784 border = new class_2784();
        class_3218 world = new class_3218(border, new class_5321("minecraft:overworld"));
        class_3324 playerManager = new class_3324();
        MinecraftServer server = new MinecraftServer(playerManager);
        class_3222 player = new class_3222(world, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
        playerManager.operators.add(player.profile.getId());
        List<class_1309> entities = new ArrayList<>(List.of(player));
        class_310 client = new class_310();
        client.field_1687 = new class_638(border, world.key);
        client.field_1724 = new class_746(client.field_1687, player.profile);
        class_329 hud = new class_329(client);
        class_9779 tickCounter = new class_9779() {};
        class_2168 playerSource = new class_2168(player, "Player", server, world), consoleSource = new class_2168(null, "Server", server, world);
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.INTEGRATED);

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +");
            try {
                switch (line.startsWith("/") ? "/" : line.replaceAll(" -?[0-9.]+", " N")) {
                    case "/" -> dispatcher.execute(line.substring(1), playerSource);
                    case "" -> {}
                    // The size changes at once, for any caller and with no feedback; the real
                    // /worldborder set needs operator rights and reports the new width.
                    case "worldborder set N" -> border.size = Double.parseDouble(words[2]);
                    // op and deop change the list silently, where the game prints a confirmation.
                    case "op" -> playerManager.operators.add(player.profile.getId());
                    case "deop" -> playerManager.operators.remove(player.profile.getId());
                    case "gamemode survival", "gamemode creative", "gamemode spectator" -> player.gameMode = words[1];
                    case "summon N N" -> {
                        double x = Double.parseDouble(words[1]), z = Double.parseDouble(words[2]);
                        if (border.method_11952(new class_2338((int) Math.floor(x), 64, (int) Math.floor(z)))) entities.add(new class_1309(world, x, z));
                        else System.out.println("Invalid position for summon");
                    }
                    case "walk N N" -> {
                        double x = Double.parseDouble(words[1]), z = Double.parseDouble(words[2]);
                        // The wall is checked only at the destination, and only when the border's
                        // shape is not the empty shape; the player does not move through the space
                        // in between.
                        if (border.method_17903() != class_259.method_1073() && !border.inside(x, z)) System.out.println("The world border is in the way");
                        else { player.x = client.field_1724.x = x; player.z = client.field_1724.z = z; }
                    }
                    case "tick N" -> {
                        Integer fill = null;
                        for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                            for (class_1309 entity : entities) entity.method_5773();
                            class_332 context = new class_332();
                            hud.method_1753(context, tickCounter);
                            fill = context.fill;
                        }
                        for (class_1309 entity : entities) System.out.println((entity == player ? "Player" : "Mob " + entities.indexOf(entity)) + ": " + entity.health + " HP");
                        System.out.println("Tint: " + (fill == null ? "none" : String.format("#%08X", fill)));
                    }
                    default -> dispatcher.execute(line, consoleSource);
                }
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
