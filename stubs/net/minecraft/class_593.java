package net.minecraft;

/** Stand-in for one of the game's two flowing water texture binders. */
public class class_593 {
    public void update() {
        Game.RAN.add( "class_593.update" );
    }
}
