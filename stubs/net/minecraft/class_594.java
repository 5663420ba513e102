package net.minecraft;

/** Stand-in for the game's achievement toast. */
public class class_594 {
    public void renderBannerAndLicenseText() {
        Game.RAN.add( "class_594.renderBannerAndLicenseText" );
    }
}
