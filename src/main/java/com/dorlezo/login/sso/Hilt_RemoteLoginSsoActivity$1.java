/*
 * Context-available listener that injects RemoteLoginSsoActivity once, through the injector
 * interface of its generated component.
 */
package com.dorlezo.login.sso;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RemoteLoginSsoActivity$1 implements OnContextAvailableListener {
    public final RemoteLoginSsoActivity activity;

    public Hilt_RemoteLoginSsoActivity$1(RemoteLoginSsoActivity remoteLoginSsoActivity) {
        this.activity = remoteLoginSsoActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RemoteLoginSsoActivity remoteLoginSsoActivity = this.activity;
        if (remoteLoginSsoActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a second callback returns early instead of
        // injecting the fields again.
        remoteLoginSsoActivity.injected = true;
        ((RemoteLoginSsoActivity_GeneratedInjector) remoteLoginSsoActivity.generatedComponent()).inject(remoteLoginSsoActivity);
    }
}
