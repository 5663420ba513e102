package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game: one frame calls each patched method once, then prints what ran and what was read. */
public class Game {
    /** The game bodies that ran, in order. */
    public static final List<String> RAN = new ArrayList<>();

    public static void main( String[] args ) {
        RAN.clear();
        new class_594().renderBannerAndLicenseText();
        new class_628().update();
        new class_296().update();
        new class_509().update();
        new class_593().update();
        class_555 renderer = new class_555();
        renderer.renderFog( 0f );
        renderer.renderWeather( 0f );
        renderer.weatherEffects();
        new class_471().renderSky( 0f );
        class_18 level = new class_18();
        class_43 chunk = new class_43();
        class_417 area = new class_417();
        boolean updated = level.updateLight();
        level.updateLight( class_56.SKY, 0, 0, 0, 16, 16, 16 );
        level.updateLight( class_56.BLOCK, 0, 0, 0, 16, 16, 16, true );
        level.updateLightIfNecessary( class_56.SKY, 0, 0, 0, 15 );
        chunk.updateSkylight( 0, 0, 0 );
        chunk.fillSkyLight( 0, 0 );
        chunk.fillLightColumn( 0, 0, 0 );
        boolean checked = area.checkAndUpdate( 0, 0, 0, 16, 16, 16 );
        area.process( level );
        System.out.println( "Game bodies that ran: " + RAN );
        System.out.println( "Light updates returned: " + updated + ", " + checked );
        for ( int y : new int[] { 4, 64 } ) {
            System.out.println( "Light at height " + y + ": level " + level.getLight( class_56.SKY, 0, y, 0 ) + " "
                    + level.getLight( 0, y, 0, 0 ) + " " + level.getLight( 0, y, 0 ) + " " + level.getLight( 0, y, 0, true )
                    + ", chunk " + chunk.getLight( 0, y, 0, 0 ) + " " + chunk.getLight( class_56.SKY, 0, y, 0 ) );
        }
        System.out.println( "Math: floor(-0.5) " + class_189.method_645( -0.5 ) + ", floor(-0.5f) " + class_189.method_648( -0.5f )
                + ", -7 floorDiv 2 " + class_189.method_650( -7, 2 ) + ", sin(1) " + class_189.method_644( 1f )
                + ", cos(1) " + class_189.method_646( 1f ) + ", sqrt(2) " + class_189.method_647( 2f ) + " "
                + class_189.method_642( 2.0 ) + ", abs(-3) " + class_189.method_649( -3f ) );
    }
}
