/*
 * Draws a purple overlay on the client HUD while the local player stands outside the border
 * square. Each call to method_1753 compares the player's X and Z distance from the border centre
 * with half of method_11965. It then moves a per-instance alpha toward 0.35 when outside, or
 * toward 0 when inside, by 0.02 per call. While that alpha is above zero it fills the whole
 * window. Because the step is applied per call, the fade time depends on how often method_1753
 * runs: 0.35 / 0.02 = 17.5, so full strength takes 18 calls.
 */
package net.dordano.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2784;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class ScreenTintMixin {
    @Shadow @Final
    private class_310 field_2035;

    @Unique
    private float borderTintAlpha = 0.0f;

    @Unique
    private static final float FADE_SPEED = 0.02f;

    @Unique
    private static final float MAX_ALPHA = 0.35f;

    @Inject(method = "method_1753", at = @At("TAIL"))
    private void renderBorderTint(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        // Without a player and a level there is nothing to measure, so the alpha keeps its last
        // value until both exist.
        if (field_2035.field_1724 == null || field_2035.field_1687 == null) {
            return;
        }

        class_1657 player = field_2035.field_1724;
        class_2784 border = field_2035.field_1687.method_8621();

        // Check if player is outside border
        double halfSize = border.method_11965() / 2.0;
        double centerX = border.method_11964();
        double centerZ = border.method_11980();

        double distX = Math.abs(player.method_23317() - centerX);
        double distZ = Math.abs(player.method_23321() - centerZ);

        // The area is a square, so crossing on either axis counts. For a size of 100 centred at 0,
        // x = 50.1 is outside even when z = 0.
        boolean isOutside = distX > halfSize || distZ > halfSize;

        // Smoothly fade in/out
        if (isOutside) {
            // The clamp keeps alpha within 0 to 0.35, so later steps cannot overshoot.
            borderTintAlpha = Math.min(borderTintAlpha + FADE_SPEED, MAX_ALPHA);
        } else {
            borderTintAlpha = Math.max(borderTintAlpha - FADE_SPEED, 0.0f);
        }

        // Render the tint if visible
        if (borderTintAlpha > 0.0f) {
            renderPurpleTint(guiGraphics, borderTintAlpha);
        }
    }

    @Unique
    private void renderPurpleTint(class_332 guiGraphics, float alpha) {
        int width = field_2035.method_22683().method_4486();
        int height = field_2035.method_22683().method_4502();

        // Purple color: RGB(160, 32, 240) - Purple-blue
        int red = (int) (160 * alpha);
        int green = (int) (32 * alpha);
        int blue = (int) (240 * alpha);
        int alphaInt = (int) (255 * alpha);

        // Packs the values as ARGB. Alpha is at most 89 here, so shifting it by 24 never sets the
        // sign bit.
        int color = (alphaInt << 24) | (red << 16) | (green << 8) | blue;

        // Fill entire screen with this color
        guiGraphics.method_25294(0, 0, width, height, color);
    }
}
