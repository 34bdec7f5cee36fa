package com.dorlezo.vpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.logging.usage.log.builder.UsageLogger;
import app.core.vpn.VpnManager;
import app.core.vpn.tracking.VpnLogger;
import d.m.a.e;

/**
 * Logs VPN status changes and traffic counts; other actions are ignored.
 */
public final class VpnStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                // Only the hash value is checked here, so a different action whose hash happens to
                // match falls into the traffic branch.
                if (hashCode != -1635122918) {
                    if (hashCode == 1193036449 && action.equals("com.dorlezo.intent.vpn.action.STATUS")) {
                        String levelString = intent.getStringExtra("com.dorlezo.intent.vpn.status.code");
                        // Time defaults to 0 if missing and is logged in seconds, e.g. 1500 ms
                        // becomes "1".
                        long timestamp = intent.getLongExtra("com.dorlezo.intent.vpn.status.time", 0L);
                        String countryCode = intent.getStringExtra("com.dorlezo.intent.vpn.status.country.code");
                        if (levelString != null) {
                            // valueOf throws on a name outside the enum, so the extra must hold an
                            // exact constant name.
                            t.a.a.n.i.b level = t.a.a.n.i.b.valueOf(levelString);
                            switch (level) {
                                case LEVEL_CONNECTED:
                                    new VpnLogger(null, 1).logStatus("connect_success", String.valueOf
                                            (timestamp / 1000), countryCode);
                                    break;
                                case LEVEL_WAITING_FOR_USER_INPUT:
                                case UNKNOWN_LEVEL:
                                case LEVEL_AUTH_FAILED:
                                case LEVEL_NONETWORK:
                                    // Error code is 200 plus the level's position in the enum, so
                                    // reordering the enum changes the logged codes.
                                    new VpnLogger(String.valueOf(200 + level.ordinal())).logStatus("connect_failure",
                                            String.valueOf(timestamp / 1000), countryCode);
                                    break;
                                case LEVEL_NOTCONNECTED:
                                    new VpnLogger(null, 1).logStatus("disconnected", String.valueOf(timestamp /
                                            1000), countryCode);
                                    break;
                                case LEVEL_CONNECTING_NO_SERVER_REPLY_YET:
                                    // An attempt has no timestamp yet, so null is logged.
                                    new VpnLogger(null, 1).logStatus("connect_attempt", null, countryCode);
                                    break;
                            }
                        }
                    }
                } else if (action.equals("com.dorlezo.intent.vpn.action.TRAFFIC_UPDATE")) {
                    VpnManager m = VpnManager.Companion.getInstance();
                    // Traffic is reported only while connected.
                    if (!m.isConnected()) {
                        return;
                    }
                    e.d_2 traffic = m.getTrafficStats();
                    VpnLogger tracker = new VpnLogger(null, 1);
                    long downloadBytes = traffic.a;
                    long uploadBytes = traffic.b;
                    UsageLogger eventLogger = null;
                    // Logger lookup failures are swallowed and the traffic event is dropped.
                    try {
                        eventLogger = UsageLogger.Companion.getInstance();
                    } catch (Exception ignored) {
                    }
                    if (eventLogger != null) {
                        eventLogger.setProperty(eventLogger.properties, "vpn_backend", "type");
                        eventLogger.setProperty(eventLogger.properties, "traffic", "action");
                        eventLogger.putAll(tracker.properties);
                        eventLogger.put("received_traffic_in_bytes", Long.valueOf(downloadBytes));
                        eventLogger.put("sent_traffic_in_bytes", Long.valueOf(uploadBytes));
                        // Counts are sent as raw bytes, a for received and b for sent.
                        eventLogger.send(false);
                    }
                }
            }
        }
    }
}
