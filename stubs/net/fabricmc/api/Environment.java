package net.fabricmc.api;

/** Stand-in for the mod loader's annotation that marks a member as one side's only. */
public @interface Environment {
    EnvType value();
}
