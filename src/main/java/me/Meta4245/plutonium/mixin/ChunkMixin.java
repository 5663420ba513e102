/*
 * Short-circuits the target's light methods while newLight is true. The three void fill and update
 * methods are cancelled at their start, and both getLight overloads return 15 without running
 * their own bodies. While the flag is false, every handler falls through and the original code
 * runs. The flag is read on each call.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_43;
import net.minecraft.class_56;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( class_43.class )
public class ChunkMixin {
    @Inject(at = @At("HEAD"), cancellable = true, method = "updateSkylight")
    private void updateSkylight(int x, int y, int z, CallbackInfo ci )
    {
        if (Mod.config.newLight) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "fillSkyLight")
    private void fillSkyLight(int x, int z, CallbackInfo ci )
    {
        if (Mod.config.newLight) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "fillLightColumn")
    private void fillLightColumn(int x, int y, int z, CallbackInfo ci )
    {
        if (Mod.config.newLight) {
            ci.cancel();
        }
    }

    /**
     * setReturnValue also cancels the target, so this overload returns 15 for any coordinates and
     * any darkness argument.
     */
    @Inject(at = @At(value = "HEAD"), method = "getLight(IIII)I",cancellable = true)
    private void getLight1(int x, int y, int z, int darkness, CallbackInfoReturnable<Integer> ci) {
        if (Mod.config.newLight) {
            ci.setReturnValue(15);
        }
    }

    /**
     * The descriptor selects the overload whose first parameter is a class_56, which keeps this
     * injection apart from the int-only getLight above.
     */
    @Inject(at = @At(value = "HEAD"), method = "getLight(Lnet/minecraft/class_56;III)I",cancellable = true)
    private void getLight2(class_56 type, int x, int y, int z, CallbackInfoReturnable<Integer> ci) {
        if (Mod.config.newLight) {
            ci.setReturnValue(15);
        }
    }


}
