/*
 * Declares the Hilt entry point that lets the activity component inject FrozenAutofillActivity.
 * Hilt_FrozenAutofillActivity casts its component to this interface and calls inject at most once.
 */
package com.dorlezo.autofill.frozenautofill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FrozenAutofillActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FrozenAutofillActivity_GeneratedInjector {
  void inject(FrozenAutofillActivity frozenAutofillActivity);
}
