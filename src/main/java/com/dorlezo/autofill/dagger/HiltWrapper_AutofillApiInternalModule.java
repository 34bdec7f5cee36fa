package com.dorlezo.autofill.dagger;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(AutofillApiInternalComponent.class)
@OriginatingElement(
    topLevelClass = AutofillApiInternalModule.class
)
public final class HiltWrapper_AutofillApiInternalModule {
}
