/*
 * Turns VPN broadcasts into usage reports. A TRAFFIC_UPDATE broadcast, when the shared
 * VpnController is connected, sends a vpn_backend/traffic log with received and sent byte counts.
 * A STATUS broadcast maps its status code extra onto a ConnectionStatus and sends a
 * connect_success, disconnected, connect_failure or connect_attempt event, with the status time
 * extra divided by 1000. Other actions, and statuses not listed, send nothing.
 */
package com.dorlezo.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlezo.useractivity.log.usage.entry.UsageLog;
import com.northghost.caketube.b_2.c_2;

import de.blinkt.openvpn.core.VpnStatus;

public final class VpnStatusReceiver extends BroadcastReceiver {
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
                // The hash switch narrows the action, and equals then confirms the string, so a
                // different action with a colliding hash is ignored.
                switch (action.hashCode()) {
                    case -1635122918:
                        if (action.equals("com.dorlezo.intent.vpn.action.TRAFFIC_UPDATE")) {
                            VpnController.Companion vpnCompanion = VpnController.Companion;
                            VpnController vpnController = VpnController.Companion.getInstance();
                            // Traffic is reported only while connected; otherwise the broadcast is
                            // dropped without a log.
                            if (vpnController.isConnected()) {
                                c_2 trafficStats = vpnController.getTrafficStats();
                                UsageEvent usageEvent = new UsageEvent();
                                // The value of a() is logged as received bytes and the value of
                                // b() as sent bytes.
                                long received = trafficStats.a();
                                long sent = trafficStats.b();
                                UsageLog.Companion usageLogCompanion = UsageLog.Companion;
                                // The subaction is whatever code the fresh UsageEvent reports
                                // through getCode.
                                UsageLog usageLog = UsageLog.Companion.create().setType("vpn_backend").setAction("traffic").setSubaction(UsageEvent.getCode(usageEvent));
                                usageLog.put("received_traffic_in_bytes", Long.valueOf(received));
                                usageLog.put("sent_traffic_in_bytes", Long.valueOf(sent));
                                usageLog.send(false);
                                return;
                            }
                            return;
                        }
                        return;
                    case 1193036449:
                        if (action.equals("com.dorlezo.intent.vpn.action.STATUS")) {
                            String stringExtra = intent.getStringExtra("com.dorlezo.intent.vpn.status.code");
                            // Integer division truncates, so a time extra of 2500 gives 2, and a
                            // missing extra gives 0.
                            long longExtra = intent.getLongExtra("com.dorlezo.intent.vpn.status.time", 0) / 1000;
                            if (stringExtra != null) {
                                // The code extra must be the exact name of a ConnectionStatus
                                // constant, because valueOf throws IllegalArgumentException for
                                // anything else; a missing extra skips reporting entirely.
                                VpnStatus.ConnectionStatus levelValue = VpnStatus.ConnectionStatus.valueOf(stringExtra);
                                switch (levelValue) {
                                    case LEVEL_CONNECTED:
                                        new UsageEvent().send("connect_success", String.valueOf(longExtra));
                                        return;
                                    case LEVEL_NOTCONNECTED:
                                        new UsageEvent().send("disconnected", String.valueOf(longExtra));
                                        return;
                                    // These four statuses share one failure event and are told
                                    // apart only by their code, so reordering the ConnectionStatus
                                    // constants would shift the reported codes.
                                    case LEVEL_WAITING_FOR_USER_INPUT:
                                    case UNKNOWN_LEVEL:
                                    case LEVEL_AUTH_FAILED:
                                    case LEVEL_NONETWORK:
                                        // Failure code is the status ordinal offset by 200
                                        new UsageEvent(String.valueOf(levelValue.ordinal() + 200)).send("connect_failure", String.valueOf(longExtra));
                                        return;
                                    case LEVEL_CONNECTING_NO_SERVER_REPLY_YET:
                                        // Attempts are sent without a time value.
                                        new UsageEvent().send("connect_attempt", null);
                                        return;
                                    // Any other status is not reported.
                                    default:
                                        return;
                                }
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
