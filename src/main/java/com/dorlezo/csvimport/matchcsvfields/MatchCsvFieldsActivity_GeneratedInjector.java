/*
 * Empty entry-point interface; the activity casts its component to this type during its injection
 * step.
 */
package com.dorlezo.csvimport.matchcsvfields;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MatchCsvFieldsActivity_GeneratedInjector {
}
