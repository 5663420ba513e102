package net.minecraft;

/** Stand-in for the chunk: light reads give the height, capped at 15. */
public class class_43 {
    public void updateSkylight( int x, int y, int z ) {
        Game.RAN.add( "class_43.updateSkylight" );
    }

    public void fillSkyLight( int x, int z ) {
        Game.RAN.add( "class_43.fillSkyLight" );
    }

    public void fillLightColumn( int x, int y, int z ) {
        Game.RAN.add( "class_43.fillLightColumn" );
    }

    public int getLight( int x, int y, int z, int darkness ) {
        return Math.min( y, 15 );
    }

    public int getLight( class_56 type, int x, int y, int z ) {
        return Math.min( y, 15 );
    }
}
