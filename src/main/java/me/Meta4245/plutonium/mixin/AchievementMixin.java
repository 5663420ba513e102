/*
 * When achToasts is true, cancels renderBannerAndLicenseText in the target class at its start, so
 * none of its body runs. The flag is checked again on every call, so a change applies from the
 * next call.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_594;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin( class_594.class )
public abstract class AchievementMixin
{
    @Inject(at = @At("HEAD"), cancellable = true, method = "renderBannerAndLicenseText")
    private void skipRendering( CallbackInfo ci )
    {
        if (Mod.config.achToasts) {
            ci.cancel();
        }
    }
}
