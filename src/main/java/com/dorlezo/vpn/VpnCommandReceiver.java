/*
 * Handles the DISCONNECT broadcast by logging a vpn_notification usage event and then
 * disconnecting the shared VpnController if it is connected. A null intent, a missing action or
 * any other action is ignored.
 */
package com.dorlezo.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class VpnCommandReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // The switch selects by string hash, and equals then confirms the exact action, so
                // a different action with a colliding hash falls through to return.
                switch (action.hashCode()) {
                    case -2051941429:
                        if (action.equals("com.dorlezo.intent.vpn.action.DISCONNECT")) {
                            UsageEvent.sendWithDefaults(new UsageEvent(), "vpn_notification", null, 2);
                            VpnController vpnController = VpnController.Companion.getInstance();
                            // Checking isConnected first means a repeated disconnect request does
                            // nothing beyond logging.
                            if (vpnController.isConnected()) {
                                vpnController.disconnect(context);
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
