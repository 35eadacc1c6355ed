// Stand-in for Minecraft's Entity (class_1297): a position in a world.
package net.minecraft;

public abstract class class_1297 {
    final class_1937 world;
    double x, z;

    class_1297(class_1937 world, double x, double z) { this.world = world; this.x = x; this.z = z; }
    public class_1937 method_37908() { return world; }
    public final double method_23317() { return x; }
    public final double method_23321() { return z; }
    public class_8109 method_48923() { return world.damageSources; }
    public void method_5773() {}
    /**
     * Source ignored; no armour or hurt cooldown, unlike the game.
     */
    public final void method_64419(class_1282 source, float amount) { if (world instanceof class_3218) hurt(amount); }
    void hurt(float amount) {}
}
