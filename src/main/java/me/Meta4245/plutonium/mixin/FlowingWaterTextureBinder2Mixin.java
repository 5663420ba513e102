/*
 * While noFlowingWater is true, the target's update method returns at its very start, and its body
 * is skipped for that call. While the flag is false, the injection does nothing.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_593;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin( class_593.class )
public abstract class FlowingWaterTextureBinder2Mixin {
    @Inject(at = @At("HEAD"), cancellable = true, method = "update")
    private void update(CallbackInfo ci)
    {
        if (Mod.config.noFlowingWater) {
            ci.cancel();
        }
    }
}
