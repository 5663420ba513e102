/*
 * Logs a single warning when the mod is initialised. The config instance registered here through
 * @GConfig is the shared object that every mixin reads its flags from.
 */
package me.Meta4245.plutonium;

import net.fabricmc.api.ModInitializer;
import net.glasslauncher.mods.api.gcapi.api.GConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"deprecation"})
public class Mod implements ModInitializer
{
    public static final Logger LOGGER = LoggerFactory.getLogger( "plutonium" );

    @GConfig(value = "config", visibleName = "Plutonium")
    public static final GlassConfig config = new GlassConfig();



    @Override
    public void onInitialize() {
        LOGGER.warn("Plutonium is on, radioactivity ahead");
    }
}
