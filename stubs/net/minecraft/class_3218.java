// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

public class class_3218 extends class_1937 {
    class_3218(class_2784 border, class_5321 key) { super(border, key); }
    @Override public boolean method_8608() { return false; }
}
