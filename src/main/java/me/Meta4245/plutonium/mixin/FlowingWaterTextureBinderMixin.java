/*
 * Shares the noFlowingWater flag with the other water mixin. When that flag is set, update on this
 * target is cancelled before any of its body runs. Otherwise the call continues normally.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_509;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin( class_509.class )
public abstract class FlowingWaterTextureBinderMixin {
    @Inject(at = @At("HEAD"), cancellable = true, method = "update")
    private void update(CallbackInfo ci)
    {
        if (Mod.config.noFlowingWater) {
            ci.cancel();
        }
    }
}
