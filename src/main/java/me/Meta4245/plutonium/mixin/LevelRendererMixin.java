/*
 * When noSky is true, cancels renderSky in the target at its start, so none of its body runs for
 * that frame's partial-tick argument. With the flag false, the sky renders as usual.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin( class_471.class )
public class LevelRendererMixin {

    @Inject(at = @At("HEAD"), cancellable = true, method = "renderSky")
    private void renderSky( float f, CallbackInfo ci )
    {
        if (Mod.config.noSky) {
            ci.cancel();
        }
    }
}
