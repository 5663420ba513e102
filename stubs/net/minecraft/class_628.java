package net.minecraft;

/** Stand-in for one of the game's two flowing lava texture binders. */
public class class_628 {
    public void update() {
        Game.RAN.add( "class_628.update" );
    }
}
