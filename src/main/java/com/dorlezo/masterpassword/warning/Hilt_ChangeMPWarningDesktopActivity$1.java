/*
 * Context listener that injects the warning activity through its component the first time a
 * context is available; the shared injected flag keeps it to one injection per activity instance.
 */
package com.dorlezo.masterpassword.warning;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangeMPWarningDesktopActivity$1 implements OnContextAvailableListener {
  public final ChangeMPWarningDesktopActivity activity;

  public Hilt_ChangeMPWarningDesktopActivity$1(ChangeMPWarningDesktopActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ChangeMPWarningDesktopActivity_GeneratedInjector) activity.generatedComponent()).injectActivity(this.activity);
    }
  }
}
