/*
 * Turns off the target level's light handling whenever newLight is true. The boolean updateLight()
 * reports false, both void updateLight overloads and updateLightIfNecessary are cancelled before
 * their bodies run, and the four getLight overloads return 15 or 15f without consulting the
 * target. Each injection names its overload by descriptor because several methods share a name.
 * With the flag false, every handler falls through and the original method runs.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.minecraft.class_18;
import net.minecraft.class_56;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( class_18.class )
public class LevelMixin {
    /**
     * setReturnValue(false) cancels the ()Z overload and hands its callers false on every call
     * while the flag is on.
     */
    @Inject(at = @At("HEAD"), cancellable = true, method = "updateLight()Z")
    private void updateLightZ(CallbackInfoReturnable<Boolean> ci)
    {
        if (Mod.config.newLight) {
            ci.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "updateLight(Lnet/minecraft/class_56;IIIIII)V")
    private void updateLight1(class_56 type, int x1, int y1, int z1, int x2, int y2, int z2,  CallbackInfo ci)
    {
        if (Mod.config.newLight) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "updateLight(Lnet/minecraft/class_56;IIIIIIZ)V")
    private void updateLight2(class_56 type, int x1, int y1, int z1, int x2, int y2, int z2, boolean flag, CallbackInfo ci)
    {
        if (Mod.config.newLight) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), cancellable = true, method = "updateLightIfNecessary")
    private void updateLightIfNecessary(class_56 type, int x, int y, int z, int value, CallbackInfo ci)
    {
        if (Mod.config.newLight) {
            ci.cancel();
        }
    }

    @Inject(at = @At(value = "HEAD"), method = "getLight(Lnet/minecraft/class_56;III)I",cancellable = true)
    private void getLight1(class_56 type, int x, int y, int z, CallbackInfoReturnable<Integer> ci) {
        if (Mod.config.newLight) {
            ci.setReturnValue(15);
        }
    }

    /**
     * This overload returns float, and the callback is typed Float, so the value must be written
     * as 15f to compile.
     */
    @Inject(at = @At(value = "HEAD"), method = "getLight(IIII)F",cancellable = true)
    private void getLight2(int x, int y, int z, int minLight, CallbackInfoReturnable<Float> ci) {
        if (Mod.config.newLight) {
            ci.setReturnValue(15f);
        }
    }

    @Inject(at = @At(value = "HEAD"), method = "getLight(III)I",cancellable = true)
    private void getLight3(int x, int y, int z, CallbackInfoReturnable<Integer> ci) {
        if (Mod.config.newLight) {
            ci.setReturnValue(15);
        }
    }

    /**
     * The extra boolean argument makes no difference here: the result is 15 whether it is true or
     * false.
     */
    @Inject(at = @At(value = "HEAD"), method = "getLight(IIIZ)I",cancellable = true)
    private void getLight4(int x, int y, int z, boolean flag, CallbackInfoReturnable<Integer> ci) {
        if (Mod.config.newLight) {
            ci.setReturnValue(15);
        }
    }

}
