/*
 * Broadcast receiver that handles an incoming push intent by showing a toast and logging the
 * intent as a URI string. When the extras hold a "message" key, it also logs that value between
 * two blocks of separator lines.
 */
package com.dorlezo.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import com.dorlezo.logging.Logger;

public class GcmMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "received message : message", Toast.LENGTH_LONG).show();
        Logger.log("RECEIVED A GCM MESSAGE \\o/ content is : intent = " + intent.toUri(0));
        // The null check on the extras bundle comes first, so containsKey is never called on a
        // missing bundle.
        if (intent.getExtras() != null && intent.getExtras().containsKey("message")) {
            String message = intent.getExtras().getString("message");
            Toast.makeText(context, "received message : message", Toast.LENGTH_LONG).show();
            // This loop and the one after it each log 100 single "|" lines, one block before and
            // one after the message entry.
            for (int i = 0; i < 100; i++) {
                Logger.log("|");
            }
            Logger.log("RECEIVED A GCM MESSAGE \\o/ content is : " + message + " intent = " + intent.toUri(0));
            for (int i = 0; i < 100; i++) {
                Logger.log("|");
            }
        }
    }
}
