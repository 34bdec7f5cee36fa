/*
 * Early entry point installed in the singleton component that inherits every accessor of
 * AutofillApiInternalEntryPoint and adds no members of its own.
 */
package com.dorlezo.autofill.dagger;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.EarlyEntryPoint;
import dagger.hilt.codegen.OriginatingElement;

@EarlyEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AutofillApiInternalEntryPoint.class
)
public interface HiltWrapper_AutofillApiInternalEntryPoint extends AutofillApiInternalEntryPoint {
}
