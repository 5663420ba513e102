package net.glasslauncher.mods.api.gcapi.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the config library's annotation: a static field that the library fills from a file. */
@Retention( RetentionPolicy.RUNTIME )
public @interface GConfig {
    String value();

    String visibleName();
}
