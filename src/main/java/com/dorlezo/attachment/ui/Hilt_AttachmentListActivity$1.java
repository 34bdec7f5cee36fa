/*
 * Listener that the Hilt_AttachmentListActivity constructor registers, so the activity's fields
 * are injected as soon as its context becomes available.
 */
package com.dorlezo.attachment.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AttachmentListActivity$1 implements OnContextAvailableListener {
    public final AttachmentListActivity activity;

    public Hilt_AttachmentListActivity$1(AttachmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AttachmentListActivity activity = this.activity;
        // The flag is raised before injecting, so a repeat or re-entrant callback finds it set and
        // does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((AttachmentListActivity_GeneratedInjector) activity.generatedComponent()).injectAttachmentListActivity(activity);
        }
    }
}
