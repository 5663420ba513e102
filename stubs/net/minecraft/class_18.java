package net.minecraft;

/** Stand-in for the level: light reads give the height, capped at 15. */
public class class_18 {
    /**
     * Does no lighting work and always returns true; the game's level processes its queued light
     * updates here.
     */
    public boolean updateLight() {
        Game.RAN.add( "class_18.updateLight()" );
        return true;
    }

    public void updateLight( class_56 type, int x1, int y1, int z1, int x2, int y2, int z2 ) {
        Game.RAN.add( "class_18.updateLight(area)" );
    }

    public void updateLight( class_56 type, int x1, int y1, int z1, int x2, int y2, int z2, boolean flag ) {
        Game.RAN.add( "class_18.updateLight(area, flag)" );
    }

    public void updateLightIfNecessary( class_56 type, int x, int y, int z, int value ) {
        Game.RAN.add( "class_18.updateLightIfNecessary" );
    }

    public int getLight( class_56 type, int x, int y, int z ) {
        return Math.min( y, 15 );
    }

    public float getLight( int x, int y, int z, int minLight ) {
        return Math.min( y, 15 );
    }

    public int getLight( int x, int y, int z ) {
        return Math.min( y, 15 );
    }

    public int getLight( int x, int y, int z, boolean flag ) {
        return Math.min( y, 15 );
    }
}
