/*
 * Hilt entry point installed in the activity component; its inject method fills
 * InAppLoginIntroActivity's members, and the context listener casts the component to this type.
 */
package com.dorlezo.ui.activities.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppLoginIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppLoginIntroActivity_GeneratedInjector {
  void inject(InAppLoginIntroActivity activity);
}
