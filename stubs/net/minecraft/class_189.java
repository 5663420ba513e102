package net.minecraft;

/** Stand-in for the game's math helper; the floors and the division are bare, as the mod's comments set them. */
public class class_189 {
    public static final float method_644( float f ) {
        return (float) Math.sin( f );
    }

    public static final float method_646( float f ) {
        return (float) Math.cos( f );
    }

    public static final float method_647( float f ) {
        return (float) Math.sqrt( f );
    }

    public static final float method_642( double d ) {
        return (float) Math.sqrt( d );
    }

    public static int method_645( double d ) {
        return (int) d;
    }

    public static int method_648( float f ) {
        return (int) f;
    }

    public static float method_649( float f ) {
        return Math.abs( f );
    }

    public static int method_650( int dividend, int divisor ) {
        return dividend / divisor;
    }
}
