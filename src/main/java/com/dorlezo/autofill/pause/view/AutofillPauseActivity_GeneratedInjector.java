/*
 * Hilt entry point installed in the activity component; Hilt_AutofillPauseActivity casts its
 * generated component to this interface and calls inject on the activity.
 */
package com.dorlezo.autofill.pause.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutofillPauseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutofillPauseActivity_GeneratedInjector {
  void inject(AutofillPauseActivity unused);
}
