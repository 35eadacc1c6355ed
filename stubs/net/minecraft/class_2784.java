// Stand-in for Minecraft's WorldBorder (class_2784): a square centred on 0,0.
package net.minecraft;

public class class_2784 {
    /**
     * Size changes instantly and the centre stays 0,0, unlike the game.
     */
    double size = 5.9999968E7;

    public double method_11965() { return size; }
    public double method_11964() { return 0; }
    public double method_11980() { return 0; }
    public boolean method_11952(class_2338 pos) { return inside(pos.x, pos.z); }
    public boolean method_35317(double x, double z) { return inside(x, z); }
    public class_265 method_17903() { return new class_265(); }
    boolean inside(double x, double z) { return Math.abs(x - method_11964()) <= size / 2 && Math.abs(z - method_11980()) <= size / 2; }
}
