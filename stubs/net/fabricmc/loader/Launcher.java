package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.glasslauncher.mods.api.gcapi.api.ConfigLoader;
import net.minecraft.Game;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

/**
 * Stand-in for the mod loader: applies the mod's mixins with the real Mixin library, fills its
 * settings, calls its entrypoints and runs the stand-in game.
 */
public class Launcher {
    private static boolean started;

    public static void main( String[] args ) throws Exception {
        start( new File( "." ) );
    }

    /** Starts once per JVM; later calls do nothing. */
    public static synchronized void start( File gameDir ) throws Exception {
        if ( started ) {
            return;
        }
        started = true;
        MixinBootstrap.init();
        JsonObject mod = new JsonParser().parse( new InputStreamReader(
                Launcher.class.getResourceAsStream( "/fabric.mod.json" ) ) ).getAsJsonObject();
        for ( JsonElement config : mod.getAsJsonArray( "mixins" ) ) {
            Mixins.addConfiguration( config.getAsString() );
        }
        Service service = (Service) MixinService.getService();
        service.phases.accept( Phase.DEFAULT );
        IMixinTransformer transformer = service.transformer();
        ByteBuddyAgent.install().addTransformer( new ClassFileTransformer() {
            @Override
            public byte[] transform( ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes ) {
                // Only classes under net/minecraft/ go through Mixin, and only those loaded after
                // this agent transformer is added. Fabric Loader instead runs Mixin over the
                // classes its own class loader defines, mod classes included.
                if ( name == null || !name.startsWith( "net/minecraft/" ) ) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes( name.replace( '/', '.' ), name.replace( '/', '.' ), bytes );
                }
                catch ( Throwable t ) {
                    // A failing transform leaves the class unpatched and lets loading go on,
                    // whereas Fabric Loader stops with the error.
                    t.printStackTrace();
                    return null;
                }
            }
        } );
        JsonObject entrypoints = mod.getAsJsonObject( "entrypoints" );
        for ( JsonElement entrypoint : entrypoints.getAsJsonArray( "gcapi" ) ) {
            ConfigLoader.load( mod.get( "id" ).getAsString(), Class.forName( entrypoint.getAsString() ), gameDir );
        }
        for ( JsonElement entrypoint : entrypoints.getAsJsonArray( "main" ) ) {
            ( (ModInitializer) Class.forName( entrypoint.getAsString() ).getConstructor().newInstance() ).onInitialize();
        }
        Game.main( new String[0] );
    }

    /** The Mixin service: classes and their bytes come from this class loader. */
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        private IConsumer<Phase> phases;

        @Override
        public void wire( Phase phase, IConsumer<Phase> phases ) {
            this.phases = phases;
        }

        IMixinTransformer transformer() {
            return getInternal( IMixinTransformerFactory.class ).createTransformer();
        }

        @Override
        public String getName() {
            return "Launcher";
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public IClassProvider getClassProvider() {
            return this;
        }

        @Override
        public IClassBytecodeProvider getBytecodeProvider() {
            return this;
        }

        @Override
        public ITransformerProvider getTransformerProvider() {
            return null;
        }

        @Override
        public IClassTracker getClassTracker() {
            return null;
        }

        @Override
        public IMixinAuditTrail getAuditTrail() {
            return null;
        }

        @Override
        public Collection<String> getPlatformAgents() {
            return List.of();
        }

        @Override
        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleVirtual( getName() );
        }

        @Override
        public InputStream getResourceAsStream( String name ) {
            return Launcher.class.getClassLoader().getResourceAsStream( name );
        }

        @Override
        public URL[] getClassPath() {
            return new URL[0];
        }

        @Override
        public Class<?> findClass( String name ) throws ClassNotFoundException {
            return Class.forName( name );
        }

        @Override
        public Class<?> findClass( String name, boolean initialize ) throws ClassNotFoundException {
            return Class.forName( name, initialize, Launcher.class.getClassLoader() );
        }

        @Override
        public Class<?> findAgentClass( String name, boolean initialize ) throws ClassNotFoundException {
            return findClass( name, initialize );
        }

        @Override
        public ClassNode getClassNode( String name ) throws ClassNotFoundException, IOException {
            return getClassNode( name, true, 0 );
        }

        @Override
        public ClassNode getClassNode( String name, boolean runTransformers ) throws ClassNotFoundException, IOException {
            return getClassNode( name, runTransformers, 0 );
        }

        /**
         * runTransformers is ignored here: the bytes are always the untransformed class file,
         * while Fabric Loader's service returns transformed bytes when it is true.
         */
        @Override
        public ClassNode getClassNode( String name, boolean runTransformers, int readerFlags ) throws ClassNotFoundException, IOException {
            try ( InputStream in = getResourceAsStream( name.replace( '.', '/' ) + ".class" ) ) {
                if ( in == null ) {
                    throw new ClassNotFoundException( name );
                }
                ClassNode node = new ClassNode();
                new ClassReader( in ).accept( node, readerFlags );
                return node;
            }
        }
    }

    /** Mixin's global properties, kept in a map. */
    public static class Properties implements IGlobalPropertyService {
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        private record Key( String name ) implements IPropertyKey {
        }

        @Override
        public IPropertyKey resolveKey( String name ) {
            return new Key( name );
        }

        @Override
        public <T> T getProperty( IPropertyKey key ) {
            return (T) values.get( key );
        }

        @Override
        public void setProperty( IPropertyKey key, Object value ) {
            values.put( key, value );
        }

        @Override
        public <T> T getProperty( IPropertyKey key, T defaultValue ) {
            return (T) values.getOrDefault( key, defaultValue );
        }

        @Override
        public String getPropertyString( IPropertyKey key, String defaultValue ) {
            return String.valueOf( values.getOrDefault( key, defaultValue ) );
        }
    }
}
