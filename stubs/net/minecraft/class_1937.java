// Stand-in for Minecraft's World (class_1937): a dimension with its border.
package net.minecraft;

public abstract class class_1937 {
    final class_2784 border;
    final class_5321 key;
    final class_8109 damageSources = new class_8109();

    class_1937(class_2784 border, class_5321 key) { this.border = border; this.key = key; }
    public class_2784 method_8621() { return border; }
    public class_5321 method_27983() { return key; }
    public abstract boolean method_8608();
}
