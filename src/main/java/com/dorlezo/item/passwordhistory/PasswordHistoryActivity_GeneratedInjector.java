/*
 * Hilt entry point installed in ActivityComponent. The context listener casts the activity's
 * component to this interface and calls its single method to inject a PasswordHistoryActivity.
 */
package com.dorlezo.item.passwordhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PasswordHistoryActivity.class)
public interface PasswordHistoryActivity_GeneratedInjector {
  void injectPasswordHistoryActivity(PasswordHistoryActivity passwordHistoryActivity);
}
