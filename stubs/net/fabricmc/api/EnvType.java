package net.fabricmc.api;

/** Stand-in for the mod loader's side type. */
public enum EnvType {
    CLIENT, SERVER
}
