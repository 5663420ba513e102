package net.minecraft;

/** Stand-in for the level renderer. */
public class class_471 {
    public void renderSky( float delta ) {
        Game.RAN.add( "class_471.renderSky" );
    }
}
