// Stand-in for Fabric Loader: reads fabric.mod.json, applies the mod's mixins, calls its entrypoints and starts the game.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Launcher {
    private static JsonObject mod;
    private static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception { launch(); }

    /** Starts the game in a fresh class loader that runs the game's, the stand-ins' and the mod's classes through Mixin. */
    public static synchronized void launch() throws Exception {
        if (transformer == null) boot();
        ClassLoader loader = new ClassLoader(Launcher.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Classes outside these packages load unchanged from the parent, so no mixin
                // reaches them; Fabric Loader transforms any game or mod class.
                if (!name.matches("(net\\.minecraft|com\\.mojang|net\\.fabricmc\\.(api|fabric)|net\\.dordano)\\..*")) return super.loadClass(name, resolve);
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) throw new ClassNotFoundException(name);
                    byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        // Only the main entrypoints run, on every launch; Fabric Loader on a client also runs the
        // client ones.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            Class<?> initializer = loader.loadClass(entrypoint.getAsString());
            initializer.getMethod("onInitialize").invoke(initializer.getConstructor().newInstance());
        }
        loader.loadClass("net.minecraft.GameConsole").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }

    private static void boot() throws Exception {
        try (InputStream in = Launcher.class.getResourceAsStream("/fabric.mod.json")) {
            mod = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
        }
        MixinBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((LoaderMixinService) MixinService.getService()).createTransformer();
    }
}
