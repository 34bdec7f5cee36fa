package com.dorlezo.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose names must stay as they are in the built program (read by reflection or
 * native code).
 */
@Retention(RetentionPolicy.CLASS)
public @interface DoNotObfuscate {
}
