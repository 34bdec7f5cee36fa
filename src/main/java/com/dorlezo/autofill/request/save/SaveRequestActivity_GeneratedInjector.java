/*
 * Hilt entry point installed in the activity component. Hilt_SaveRequestActivity casts its
 * generated component to this type and calls injectActivity to fill the fields.
 */
package com.dorlezo.autofill.request.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SaveRequestActivity.class
)
public interface SaveRequestActivity_GeneratedInjector {
  void injectActivity(SaveRequestActivity activity);
}
