package net.minecraft;

/** Stand-in for one of the game's two flowing water texture binders. */
public class class_509 {
    public void update() {
        Game.RAN.add( "class_509.update" );
    }
}
