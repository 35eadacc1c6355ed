/*
 * Injects at the head of method_17903 on class_2784 and cancels it, so the original body never
 * runs. Each call returns class_259.method_1073() instead.
 */
package net.dordano.mixin;

import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2784;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2784.class)
public class WorldBorderCollisionMixin {

    /**
     * Remove world border collision entirely
     */
    @Inject(method = "method_17903", at = @At("HEAD"), cancellable = true)
    private void removeCollision(CallbackInfoReturnable<class_265> cir) {
        cir.setReturnValue(class_259.method_1073());
    }
}
