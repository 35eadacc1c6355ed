// Stand-in for Minecraft's PlayerEntity (class_1657): a profile and a game mode.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    final GameProfile profile;
    String gameMode = "survival";

    class_1657(class_1937 world, GameProfile profile) { super(world, 0, 0); this.profile = profile; }
    public GameProfile method_7334() { return profile; }
    public boolean method_7337() { return gameMode.equals("creative"); }
    public boolean method_7325() { return gameMode.equals("spectator"); }
}
