// Stand-in for Minecraft's ClientWorld (class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    class_638(class_2784 border, class_5321 key) { super(border, key); }
    @Override public boolean method_8608() { return true; }
}
