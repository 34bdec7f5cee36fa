/*
 * Hilt entry point installed in the activity component; Hilt_PausedAutofillActivity and its
 * context listener cast the generated component to this interface to inject the activity.
 */
package com.dorlezo.autofill.pausedautofillsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PausedAutofillActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PausedAutofillActivity_GeneratedInjector {
  void inject(PausedAutofillActivity unused);
}
