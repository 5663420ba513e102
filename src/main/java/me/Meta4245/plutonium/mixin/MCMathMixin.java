/*
 * Replaces the bodies of eight static helpers in the target class outright, so every caller goes
 * through these versions. Each helper reads fastMath on every call, using the FastMath routine
 * from Commons Math when it is true and java.lang.Math otherwise. The result is then cast to the
 * helper's return type.
 */
package me.Meta4245.plutonium.mixin;

import me.Meta4245.plutonium.Mod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_189;

import org.apache.commons.math3.util.FastMath;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

// Priority above the default of 1000 so these overwrites take precedence over conflicting mixins
@SuppressWarnings({"unused"})
@Mixin( value = class_189.class, priority = 2000 )
public abstract class MCMathMixin
{
    // f is widened to double for sin, and the result is narrowed back to float; cos and sqrt below
    // follow the same pattern.
    @Overwrite
    public static final float method_644( float f )
    {
        if (Mod.config.fastMath) {
            return (float) FastMath.sin( f );
        }
        else {
            return (float) Math.sin( f );
        }
    }

    @Overwrite
    public static final float method_646( float f )
    {
        if (Mod.config.fastMath) {
            return (float) FastMath.cos( f );
        }
        else {
            return (float) Math.cos( f );
        }
    }

    @Overwrite
    public static final float method_647( float f )
    {
        if (Mod.config.fastMath) {
            return (float) FastMath.sqrt( f );
        }
        else {
            return (float) Math.sqrt( f );
        }
    }

    @Overwrite
    public static final float method_642( double d )
    {
        if (Mod.config.fastMath) {
            return (float) FastMath.sqrt( d );
        }
        else {
            return (float) Math.sqrt( d );
        }
    }

    // Casting the floored double to int saturates at the int bounds. For example, -2.5 gives -3,
    // and 3e10 gives 2147483647.
    @Overwrite
    public static int method_645( double d )
    {
        if (Mod.config.fastMath) {
            return (int) FastMath.floor( d );
        }
        else {
            return (int) Math.floor( d );
        }
    }

    @Overwrite
    public static int method_648( float f )
    {
        if (Mod.config.fastMath) {
            return (int) FastMath.floor( f );
        }
        else {
            return (int) Math.floor( f );
        }
    }

    // abs keeps float in both branches, so no cast is needed.
    @Overwrite
    public static float method_649( float f )
    {

        if (Mod.config.fastMath) {
            return FastMath.abs( f );
        }
        else {
            return Math.abs( f );
        }
    }

    // Both branches round the quotient toward negative infinity. For example, (-7, 2) gives -4,
    // where -7 / 2 would give -3.
    @Overwrite
    @Environment(EnvType.CLIENT)
    public static int method_650(int dividend, int divisor) {
        if (Mod.config.fastMath) {
            return FastMath.floorDiv( dividend, divisor );
        }
        else {
            return Math.floorDiv( dividend, divisor );
        }
    }
}
