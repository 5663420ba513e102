package net.minecraft;

/** Stand-in for the game renderer. */
public class class_555 {
    /**
     * Only records the call; the game's renderer sets up fog here.
     */
    public void renderFog( float delta ) {
        Game.RAN.add( "class_555.renderFog" );
    }

    public void renderWeather( float delta ) {
        Game.RAN.add( "class_555.renderWeather" );
    }

    public void weatherEffects() {
        Game.RAN.add( "class_555.weatherEffects" );
    }
}
