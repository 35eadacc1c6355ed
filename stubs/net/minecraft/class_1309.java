// Stand-in for Minecraft's LivingEntity (class_1309): health, and the host's own border damage.
package net.minecraft;

public class class_1309 extends class_1297 {
    float health = 20;

    class_1309(class_1937 world, double x, double z) { super(world, x, z); }
    @Override void hurt(float amount) { health -= amount; }

    @Override
    public void method_5773() {
        if (!world.method_8621().method_35317(x, z)) method_64419(method_48923().method_48829(), 1);
    }
}
