package com.dorlezo.ui.activities.debug;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context-available callback that starts injection of DebugActivity; the injected flag ignores
 * repeated callbacks.
 */
class Hilt_DebugActivity$1 implements OnContextAvailableListener{
  public final DebugActivity owner;

  public Hilt_DebugActivity$1(DebugActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!owner.injected) {
      owner.injected = true;
      // The activity has no members to inject; only the component type is checked.
      ((DebugActivity_GeneratedInjector) owner.generatedComponent()).getClass();
    }
  }
}
