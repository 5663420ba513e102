/*
 * While newLight is true, checkAndUpdate returns false for any box bounds and process is cancelled
 * before it touches the given level, so this target does no light work. Otherwise both methods run
 * unchanged.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_18;
import net.minecraft.class_417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_417.class)
public class LightUpdateAreaMixin {
    /**
     * setReturnValue(false) also cancels the target, so none of its body runs for the six
     * coordinates.
     */
    @Inject(at = @At("HEAD"), method = "checkAndUpdate", cancellable = true)
    private void checkAndUpdate(int x1, int y1, int z1, int x2, int y2, int z2, CallbackInfoReturnable<Boolean> cir) {
        if (Mod.config.newLight) {
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "process")
    private void process( class_18 level, CallbackInfo ci )
    {
        if (Mod.config.newLight) {
            ci.cancel();
        }
    }
}
