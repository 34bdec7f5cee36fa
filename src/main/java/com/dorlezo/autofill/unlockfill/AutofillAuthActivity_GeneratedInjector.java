/*
 * Declares the Hilt entry point in the activity component that Hilt_AutofillAuthActivity.inject
 * casts its component to in order to inject AutofillAuthActivity.
 */
package com.dorlezo.autofill.unlockfill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutofillAuthActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutofillAuthActivity_GeneratedInjector {
  void inject(AutofillAuthActivity autofillAuthActivity);
}
