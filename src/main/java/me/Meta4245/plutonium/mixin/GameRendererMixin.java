/*
 * Places three HEAD injections into the target renderer, each gated by its own flag: noFog cancels
 * renderFog, noWeather cancels renderWeather and noWeatherEffects cancels weatherEffects. A
 * cancelled call returns before any of its body runs. Because each flag is read separately on
 * every call, the three options can be combined freely.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_555;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin( class_555.class )
public abstract class GameRendererMixin
{
    @Inject(at = @At("HEAD"), cancellable = true, method = "renderFog")
    private void renderFog( float f, CallbackInfo ci )
    {
        if (Mod.config.noFog) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "renderWeather")
    private void renderWeather( float f, CallbackInfo ci )
    {
        if (Mod.config.noWeather) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "weatherEffects")
    private void weatherEffects( CallbackInfo ci )
    {
        if (Mod.config.noWeatherEffects) {
            ci.cancel();
        }
    }
}
