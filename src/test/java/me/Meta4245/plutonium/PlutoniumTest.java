package me.Meta4245.plutonium;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Starts the stand-in loader once, with a settings file that turns on noSky and fastMath, then
 * drives the stand-in game's classes. Methods here take no game types, so that none loads before
 * the start.
 */
@TestMethodOrder( MethodOrderer.OrderAnnotation.class )
class PlutoniumTest {
    @TempDir
    static Path gameDir;

    /**
     * Holds only what the start wrote to System.err; the options ConfigLoader prints go to
     * System.out and are not in it.
     */
    private static String startLog;

    @BeforeAll
    static void start() throws Exception {
        Path file = gameDir.resolve( "config/plutonium/config.json" );
        Files.createDirectories( file.getParent() );
        // Options not named here keep the values their fields start with.
        Files.writeString( file, "{\"noSky\": true, \"fastMath\": true}" );
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr( new PrintStream( log, true ) );
        try {
            // Launcher.start does nothing after its first call in a JVM, so this settings file and
            // this log only count if nothing started the loader earlier.
            Launcher.start( gameDir.toFile() );
        }
        finally {
            System.setErr( err );
        }
        startLog = log.toString();
        err.print( startLog );
    }

    @Test
    @Order( 1 )
    void settingsFileTurnsOnTheNamedOptionsOnly() throws Exception {
        for ( Field option : GlassConfig.class.getFields() ) {
            boolean named = option.getName().equals( "noSky" ) || option.getName().equals( "fastMath" );
            assertEquals( named, option.get( Mod.config ), option.getName() );
        }
        Game.RAN.clear();
        new class_471().renderSky( 0f );
        new class_555().renderFog( 0f );
        // noSky is on from the file, so only the fog body, whose option the file left off, records
        // its name.
        assertEquals( List.of( "class_555.renderFog" ), Game.RAN );
    }

    @Test
    void entrypointLogsItsLine() {
        assertTrue( startLog.contains( "Plutonium is on, radioactivity ahead" ), startLog );
    }

    @Test
    void removeAchievementToasts() {
        assertPatch( on -> Mod.config.achToasts = on, () -> new class_594().renderBannerAndLicenseText(),
                "class_594.renderBannerAndLicenseText" );
    }

    @Test
    void removeFlowingLavaFromBothBinders() {
        assertPatch( on -> Mod.config.noFlowingLava = on, () -> {
            new class_628().update();
            new class_296().update();
        }, "class_628.update", "class_296.update" );
    }

    @Test
    void removeFlowingWaterFromBothBinders() {
        assertPatch( on -> Mod.config.noFlowingWater = on, () -> {
            new class_509().update();
            new class_593().update();
        }, "class_509.update", "class_593.update" );
    }

    @Test
    void disableSky() {
        assertPatch( on -> Mod.config.noSky = on, () -> new class_471().renderSky( 0f ), "class_471.renderSky" );
    }

    @Test
    void fogWeatherAndEffectsEachFollowTheirOwnSetting() {
        // Each pass turns on exactly one of the three options; for i = 1 only noWeather is on, so
        // the expected list is renderFog then weatherEffects, in call order.
        List<String> all = List.of( "class_555.renderFog", "class_555.renderWeather", "class_555.weatherEffects" );
        for ( int i = 0; i < all.size(); i++ ) {
            Mod.config.noFog = i == 0;
            Mod.config.noWeather = i == 1;
            Mod.config.noWeatherEffects = i == 2;
            Game.RAN.clear();
            class_555 renderer = new class_555();
            renderer.renderFog( 0f );
            renderer.renderWeather( 0f );
            renderer.weatherEffects();
            List<String> drawn = new ArrayList<>( all );
            drawn.remove( i );
            assertEquals( drawn, Game.RAN );
        }
        // The last pass leaves noWeatherEffects on; later tests expect all three options off.
        Mod.config.noWeatherEffects = false;
    }

    @Test
    void fastMathAndGameMathRoundTheSameWay() {
        for ( boolean fast : new boolean[] { true, false } ) {
            Mod.config.fastMath = fast;
            assertEquals( -1, class_189.method_645( -0.5 ) );
            assertEquals( -1, class_189.method_648( -0.5f ) );
            assertEquals( -4, class_189.method_650( -7, 2 ) );
            assertThrows( ArithmeticException.class, () -> class_189.method_650( 1, 0 ) );
            assertEquals( 1f, class_189.method_644( (float) ( Math.PI / 2 ) ), 1e-6f );
            assertEquals( 1f, class_189.method_646( 0f ), 1e-6f );
            assertEquals( 3f, class_189.method_647( 9f ), 1e-6f );
            assertEquals( 3f, class_189.method_642( 9.0 ), 1e-6f );
            assertEquals( 2.5f, class_189.method_649( -2.5f ) );
        }
    }

    @Test
    void disableLightingEngine() {
        Mod.config.newLight = true;
        assertEquals( List.of( 15, 15, 15, 15, 15, 15f, false, false, 0 ), readLight() );
        Mod.config.newLight = false;
        assertEquals( List.of( 4, 4, 4, 4, 4, 4f, true, true, 8 ), readLight() );
    }

    /** Runs a frame, then reads the light at height 4, both update results and how many light bodies ran. */
    private static List<Object> readLight() {
        Game.main( new String[0] );
        // Counted before the reads, since level.updateLight() in the list below adds its own name
        // to RAN.
        long updates = Game.RAN.stream().filter( body -> body.matches( "class_(18|43|417)\\..*" ) ).count();
        class_18 level = new class_18();
        class_43 chunk = new class_43();
        return List.of( level.getLight( class_56.SKY, 0, 4, 0 ), level.getLight( 0, 4, 0 ), level.getLight( 0, 4, 0, true ),
                chunk.getLight( 0, 4, 0, 0 ), chunk.getLight( class_56.BLOCK, 0, 4, 0 ), level.getLight( 0, 4, 0, 0 ),
                level.updateLight(), new class_417().checkAndUpdate( 0, 0, 0, 1, 1, 1 ), (int) updates );
    }

    /** With the setting on, none of the bodies runs; with it off, each runs once. */
    private static void assertPatch( Consumer<Boolean> setting, Runnable frame, String... bodies ) {
        setting.accept( true );
        Game.RAN.clear();
        frame.run();
        assertEquals( List.of(), Game.RAN );
        // RAN is already empty here, so after the second run it holds just this frame; the setting
        // stays off for the tests that follow.
        setting.accept( false );
        frame.run();
        assertEquals( List.of( bodies ), Game.RAN );
    }
}
