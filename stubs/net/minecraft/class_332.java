// Stand-in for Minecraft's DrawContext (class_332): records the colour of its last fill.
package net.minecraft;

public class class_332 {
    Integer fill;

    public void method_25294(int x1, int y1, int x2, int y2, int color) { fill = color; }
}
