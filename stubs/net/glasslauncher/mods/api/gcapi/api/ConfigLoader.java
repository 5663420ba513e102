package net.glasslauncher.mods.api.gcapi.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for the config library: fills each static {@link GConfig} field of a gcapi entrypoint
 * from config/&lt;mod id&gt;/&lt;value&gt;.json and prints its options in place of a settings screen.
 */
public class ConfigLoader {
    public static void load( String modId, Class<?> entrypoint, File gameDir ) throws Exception {
        Gson gson = new Gson();
        for ( Field holder : entrypoint.getFields() ) {
            GConfig gconfig = holder.getAnnotation( GConfig.class );
            if ( gconfig == null || !Modifier.isStatic( holder.getModifiers() ) ) {
                continue;
            }
            Object config = holder.get( null );
            File file = new File( gameDir, "config/" + modId + "/" + gconfig.value() + ".json" );
            JsonObject values = new JsonObject();
            if ( file.isFile() ) {
                try ( Reader reader = new FileReader( file ) ) {
                    values = gson.fromJson( reader, JsonObject.class );
                }
            }
            for ( Field option : config.getClass().getFields() ) {
                ConfigName name = option.getAnnotation( ConfigName.class );
                if ( name == null ) {
                    continue;
                }
                if ( values.has( option.getName() ) ) {
                    option.set( config, gson.fromJson( values.get( option.getName() ), option.getType() ) );
                }
                System.out.println( gconfig.visibleName() + " > " + name.value() + ": " + option.get( config ) );
            }
        }
    }
}
