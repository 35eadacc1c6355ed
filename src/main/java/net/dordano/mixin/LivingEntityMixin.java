package net.dordano.mixin;

import java.util.UUID;

import net.dordano.BorderTracker;
import net.minecraft.class_1309;
import net.minecraft.class_2784;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @Unique
    private int ticksOutsideBorder = 0;

    @Unique
    private int damageCooldown = 0;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void applyBorderDamage(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        // Skip if client side
        if (entity.method_37908().method_8608()) {
            return;
        }

        // Check if this is a player
        boolean isPlayer = entity instanceof class_3222;

        // Skip creative and spectator players
        if (isPlayer) {
            class_3222 player = (class_3222) entity;
            if (player.method_7337() || player.method_7325()) {
                return;
            }
        } else {
            // Non-player entity - check if mob damage is enabled
            if (!BorderTracker.isMobDamageEnabled()) {
                return;
            }
        }

        // The edges are tested by hand because WorldBorderBypassMixin makes the border's own
        // contains checks always return true.
        class_2784 border = entity.method_37908().method_8621();

        // Calculate if entity is outside border
        double halfSize = border.method_11965() / 2.0;
        // Half the size is the distance from the centre to each edge. Testing X and Z separately
        // gives a square region, and a position exactly on an edge counts as inside.
        double centerX = border.method_11964();
        double centerZ = border.method_11980();

        double distX = Math.abs(entity.method_23317() - centerX);
        double distZ = Math.abs(entity.method_23321() - centerZ);

        boolean isOutside = distX > halfSize || distZ > halfSize;

        if (isOutside) {
            // The counter keeps rising while the entity stays outside. Ticks 1 to 15 return early.
            // The cooldown starts at tick 16 and reaches 20 at tick 35, so the first hit lands 35
            // ticks after leaving, then every 20 ticks after that.
            ticksOutsideBorder++;

            // 0.75 second grace period (15 game ticks)
            if (ticksOutsideBorder <= 15) {
                return;
            }

            // Apply damage once per second (20 ticks)
            damageCooldown++;

            if (damageCooldown >= 20) {
                damageCooldown = 0;

                // Generate world UUID
                UUID worldId = UUID.nameUUIDFromBytes(entity.method_37908().method_27983().toString().getBytes());

                // Base damage
                double baseDamage = 1.0;

                // Apply multiplier based on how much border has shrunk
                double multiplier = BorderTracker.calculateDamageMultiplier(worldId, border);
                // With no size saved the multiplier is 1x, so damage defaults to 1.0 per hit.
                float damage = (float)(baseDamage * multiplier);

                // Apply the border damage
                entity.method_64419(entity.method_48923().method_48829(), damage);
            }
        } else {
            // Reset when back inside
            ticksOutsideBorder = 0;
            // Both counters reset, so leaving again restarts the full grace period.
            damageCooldown = 0;
        }
    }
}
