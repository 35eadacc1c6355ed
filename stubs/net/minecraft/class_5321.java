// Stand-in for Minecraft's RegistryKey (class_5321): names a dimension.
package net.minecraft;

public class class_5321 {
    final String id;

    class_5321(String id) { this.id = id; }
    @Override public String toString() { return "ResourceKey[minecraft:dimension / " + id + "]"; }
}
