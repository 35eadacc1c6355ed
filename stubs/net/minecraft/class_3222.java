// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    class_3222(class_1937 world, GameProfile profile) { super(world, profile); }
}
