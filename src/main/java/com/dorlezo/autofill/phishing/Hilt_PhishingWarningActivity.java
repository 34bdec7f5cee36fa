/*
 * Activity base that performs Hilt member injection once, by casting its generated component to
 * the activity's injector entry point.
 */
package com.dorlezo.autofill.phishing;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_PhishingWarningActivity extends AutoFillResponseActivity {

  public boolean injected;

  @Override
  public final void inject() {
    // The flag keeps repeated calls, such as from the context listener, from injecting twice.
    if (!injected) {
      injected = true;
      ((PhishingWarningActivity_GeneratedInjector) generatedComponent()).injectActivity((PhishingWarningActivity) this);
    }
  }
}
