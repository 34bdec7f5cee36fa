/*
 * Member-less marker annotation kept only in source, so it never reaches class files or runtime
 * reflection.
 */
package com.dorlezo.autofill;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutofillOrigin {
}
