/*
 * Hilt entry point in the activity component; Hilt_AddFirstPasswordActivity$1 casts the component
 * to it and calls injectAddFirstPasswordActivity once when the activity's context becomes
 * available.
 */
package com.dorlezo.ui.activities.firstpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AddFirstPasswordActivity.class)
public interface AddFirstPasswordActivity_GeneratedInjector {
  void injectAddFirstPasswordActivity(AddFirstPasswordActivity addFirstPasswordActivity);
}
