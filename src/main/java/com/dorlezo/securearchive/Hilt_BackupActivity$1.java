/*
 * Listener that Hilt_BackupActivity registers in its constructor. On the first context-available
 * callback it sets the activity's injected flag and casts the generated component to
 * BackupActivity_GeneratedInjector.
 */
package com.dorlezo.securearchive;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BackupActivity$1 implements OnContextAvailableListener {
    public final BackupActivity backupActivity;

    public Hilt_BackupActivity$1(BackupActivity backupActivity) {
        this.backupActivity = backupActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_BackupActivity target = this.backupActivity;
        // The flag is set before the cast, so any later callback skips the cast entirely.
        if (!target._inaccessible_injected) {
            target._inaccessible_injected = true;
            // The entry point declares nothing to inject; only the component cast is checked.
            ((BackupActivity_GeneratedInjector) target.generatedComponent()).getClass();
        }
    }
}
