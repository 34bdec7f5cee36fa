/*
 * Empty Dagger module installed in the singleton component and recorded as originating from
 * AutofillApiInternalModule.
 */
package com.dorlezo.autofill.dagger;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AutofillApiInternalModule.class
)
public final class HiltWrapper_AutofillApiInternalModule {
}
