// Stand-in for the game itself: one player in the overworld, with its server, driven a command a line from standard input.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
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
        class_2168 playerSource = new class_2168(player, "Player", server, world), consoleSource = new class_2168(null, "Server", server, world);
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.INTEGRATED);

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +");
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), playerSource);
                else if (line.startsWith("worldborder set ")) border.size = Double.parseDouble(words[2]);
                else if (line.equals("op")) playerManager.operators.add(player.profile.getId());
                else if (line.equals("deop")) playerManager.operators.remove(player.profile.getId());
                else if (!line.isEmpty()) dispatcher.execute(line, consoleSource);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
