/*
 * Hilt entry point installed in ActivityComponent; the activity base class casts its generated
 * component to this type to inject itself.
 */
package com.dorlezo.autofill.phishing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PhishingWarningActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhishingWarningActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members from the activity component.
   */
  void injectActivity(PhishingWarningActivity phishingWarningActivity);
}
