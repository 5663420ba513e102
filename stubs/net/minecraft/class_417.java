package net.minecraft;

/** Stand-in for the game's light update area. */
public class class_417 {
    public boolean checkAndUpdate( int x1, int y1, int z1, int x2, int y2, int z2 ) {
        return true;
    }

    public void process( class_18 level ) {
        Game.RAN.add( "class_417.process" );
    }
}
