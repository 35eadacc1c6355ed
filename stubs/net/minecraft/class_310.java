// Stand-in for Minecraft's MinecraftClient (class_310): the client's player, world and window.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_638 field_1687;
    private final class_1041 window = new class_1041();

    public class_1041 method_22683() { return window; }
}
