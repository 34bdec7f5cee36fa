/*
 * Declares an entry point in the activity component with one method that injects a
 * DisableTotpActivity's members. It records DisableTotpActivity as the class it belongs to.
 */
package com.dorlezo.disabletotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisableTotpActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DisableTotpActivity_GeneratedInjector {
  void injectDisableTotpActivity(DisableTotpActivity activity);
}
