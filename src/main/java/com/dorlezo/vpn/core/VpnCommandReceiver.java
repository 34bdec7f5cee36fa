/*
 * Handles a disconnect broadcast: it logs the disconnect with a "vpn_notification" source, then
 * disconnects through VpnManager only when a connection is up.
 */
package com.dorlezo.vpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlezo.vpn.VpnManager;
import com.dorlezo.vpn.tracking.VpnLogger;

public final class VpnCommandReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // The hash test rules strings out early, and equals must also match the exact action.
            if (action != null && action.hashCode() == -1253362066 && action
                    .equals("com.dorlezo.intent.vpn.action.DISCONNECT")) {
                // Logged before the connection check, so a disconnect is recorded even when
                // already disconnected.
                new VpnLogger().logDisconnect("vpn_notification");
                VpnManager m = VpnManager.Companion.getInstance();
                if (m.isConnected()) {
                    m.disconnect();
                }
            }
        }
    }
}
