// Stand-in for Minecraft's InGameHud (class_329).
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;

    class_329(class_310 client) { field_2035 = client; }
    public void method_1753(class_332 context, class_9779 tickCounter) {}
}
