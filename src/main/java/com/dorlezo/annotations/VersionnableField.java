package com.dorlezo.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an item field whose changes go into the item's change history under xmlPropertyName;
 * the title field also names the history entry.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface VersionnableField {

    String xmlPropertyName();

    boolean isTitle() default false;

    boolean saveDataUsageEntry() default false;

    boolean isVisibleToUser() default false;
}
