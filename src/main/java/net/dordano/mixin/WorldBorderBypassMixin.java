package net.dordano.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2784;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Both injections set the return value at HEAD of a cancellable callback, so the original bounds
 * code never runs. Every position reports as within bounds, which is why the mixins above test the
 * edges themselves.
 */
@Mixin(class_2784.class)
public class WorldBorderBypassMixin {

    /**
     * Always return true for contains checks, effectively disabling the border logic
     */
    @Inject(method = "method_11952", at = @At("HEAD"), cancellable = true)
    private void alwaysWithinBounds(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(true);
    }

    /**
     * Always return true for X/Z contains checks
     */
    @Inject(method = "method_35317", at = @At("HEAD"), cancellable = true)
    private void alwaysWithinBoundsDouble(double x, double z, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(true);
    }
}
