/*
 * Overrides inject so that SaveRequestActivity is injected through its own activity entry point.
 * The injected flag limits this to once per instance.
 */
package com.dorlezo.autofill.request.save;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_SaveRequestActivity extends AutoFillResponseActivity {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((SaveRequestActivity_GeneratedInjector) generatedComponent()).injectActivity((SaveRequestActivity) this);
    }
  }
}
