/*
 * Turns VPN status and traffic broadcasts into analytics events. A STATUS intent carries a level
 * name, a millisecond time and a country code, which map to connect, failure, disconnect or
 * attempt events. A TRAFFIC_UPDATE intent sends the manager's byte counts, but only while
 * connected. Other actions are ignored.
 */
package com.dorlezo.vpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlezo.vpn.VpnManager;
import com.dorlezo.vpn.tracking.VpnLogger;

import d.m.a.e;
import de.blinkt.openvpn.core.VpnStatus;

public final class VpnStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                // Hash tests narrow the action first, and equals confirms it. STATUS is checked
                // only when the hash is not the TRAFFIC_UPDATE one.
                if (hashCode != 1457476157) {
                    if (hashCode == 1484418756 && action.equals("com.dorlezo.intent.vpn.action.STATUS")) {
                        String levelString = intent.getStringExtra("com.dorlezo.intent.vpn.status.code");
                        // Time defaults to 0 when absent and is later divided by 1000 with integer
                        // division, so 1999 becomes "1".
                        long timestamp = intent.getLongExtra("com.dorlezo.intent.vpn.status.time", 0L);
                        String countryCode = intent.getStringExtra("com.dorlezo.intent.vpn.status.country.code");
                        if (levelString != null) {
                            // Enum.valueOf throws IllegalArgumentException for a name that is not
                            // a ConnectionStatus constant, and nothing here catches it.
                            VpnStatus.ConnectionStatus level = VpnStatus.ConnectionStatus.valueOf(levelString);
                            switch (level) {
                                case LEVEL_CONNECTED:
                                    new VpnLogger().logStatus("connect_success", String.valueOf
                                            (timestamp / 1000), countryCode);
                                    break;
                                case LEVEL_WAITING_FOR_USER_INPUT:
                                case UNKNOWN_LEVEL:
                                case LEVEL_AUTH_FAILED:
                                case LEVEL_NONETWORK:
                                    // The failure code is 200 plus the level's ordinal, so a level
                                    // with ordinal 3 logs "203".
                                    new VpnLogger(String.valueOf(200 + level.ordinal())).logStatus("connect_failure",
                                            String.valueOf(timestamp / 1000), countryCode);
                                    break;
                                case LEVEL_NOTCONNECTED:
                                    new VpnLogger().logStatus("disconnected", String.valueOf(timestamp /
                                            1000), countryCode);
                                    break;
                                case LEVEL_CONNECTING_NO_SERVER_REPLY_YET:
                                    // Attempts carry no time value.
                                    new VpnLogger().logStatus("connect_attempt", null, countryCode);
                                    // Levels without a case log nothing.
                                    break;
                            }
                        }
                    }
                } else if (action.equals("com.dorlezo.intent.vpn.action.TRAFFIC_UPDATE")) {
                    VpnManager m = VpnManager.Companion.getInstance();
                    if (!m.isConnected()) {
                        return;
                    }
                    // Field a is sent as received bytes and field b as sent bytes.
                    e.d_2 traffic = m.getTrafficStats();
                    VpnLogger tracker = new VpnLogger();
                    long downloadBytes = traffic.a;
                    long uploadBytes = traffic.b;
                    tracker.backendEvent("traffic")
                            .put("received_traffic_in_bytes", Long.valueOf(downloadBytes))
                            .put("sent_traffic_in_bytes", Long.valueOf(uploadBytes))
                            .send(false);
                }
            }
        }
    }
}
