package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the legacy GCM client library's GCMBroadcastReceiver, which no registry serves:
 * registered in the manifest for the push service's broadcast, it hands the intent on to the app's
 * GCMIntentService (in the app's package), whose GCMBaseIntentService passes it to the callbacks.
 * The library's wake lock, held while the service runs, is not taken.
 */
public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
        context.startService(intent);
    }
}
