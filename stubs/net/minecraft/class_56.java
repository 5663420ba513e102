package net.minecraft;

/** Stand-in for the game's light type. */
public enum class_56 {
    SKY, BLOCK
}
