package net.glasslauncher.mods.api.gcapi.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the config library's annotation: the name an option shows. */
@Retention( RetentionPolicy.RUNTIME )
public @interface ConfigName {
    String value();
}
