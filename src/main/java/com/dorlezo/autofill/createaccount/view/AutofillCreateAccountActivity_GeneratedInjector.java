/*
 * Hilt entry point installed in the activity component; Hilt_AutofillCreateAccountActivity casts
 * its generated component to this interface and calls inject to fill the activity's dependencies.
 */
package com.dorlezo.autofill.createaccount.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutofillCreateAccountActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AutofillCreateAccountActivity_GeneratedInjector {
  /**
   * Reached from injectIfNeeded behind the injected flag, so each activity instance gets one
   * injection pass.
   */
  void inject(AutofillCreateAccountActivity autofillCreateAccountActivity);
}
