/*
 * Stand-in for the VPN SDK's connection entry (kept under the name its callers use), which no
 * registry serves. It tunnels nothing: it keeps the servers it was given, the connection state
 * and byte counts, and on each change sends the status broadcast that the SDK sends
 * (<package>.intent.vpn.action.STATUS with the level, the time since connecting and the country).
 * No server is known until addServer is called.
 */
package d.m.a;

import android.content.Context;
import android.content.Intent;

import com.northghost.caketube.ApiException;
import com.northghost.caketube.pojo.ServerItem;

import de.blinkt.openvpn.core.VpnStatus;

import java.util.ArrayList;
import java.util.List;

public final class e {
    /** The connection state. */
    public enum e_2 { IDLE, CONNECTING, CONNECTED, DISCONNECTING }

    /** Bytes received (a) and sent (b) since connecting. */
    public static final class d_2 {
        public final long a;
        public final long b;

        public d_2(long received, long sent) {
            this.a = received;
            this.b = sent;
        }
    }

    private static final List<ServerItem> servers = new ArrayList<>();
    private static e_2 state = e_2.IDLE;
    private static ServerItem connected;
    private static long connectedAt;

    private e() {
    }

    public static synchronized void addServer(ServerItem server) {
        servers.add(server);
    }

    public static synchronized List<ServerItem> servers() {
        return new ArrayList<>(servers);
    }

    public static synchronized e_2 state() {
        return state;
    }

    public static synchronized d_2 traffic() {
        return new d_2(0, 0);
    }

    /** Connects to the server of the country (the first server when null) with the credentials. */
    public static synchronized void connect(Context context, String country, String login, String password) throws ApiException {
        if (login == null || password == null) {
            throw new ApiException(401, "No credentials");
        }
        ServerItem server = null;
        for (ServerItem item : servers) {
            if (country == null || country.equals(item.getCountry())) {
                server = item;
                break;
            }
        }
        if (server == null) {
            throw new ApiException(404, "No server");
        }
        broadcast(context, VpnStatus.ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET, 0, server.getCountry());
        connected = server;
        connectedAt = System.currentTimeMillis();
        state = e_2.CONNECTED;
        broadcast(context, VpnStatus.ConnectionStatus.LEVEL_CONNECTED, 0, server.getCountry());
    }

    public static synchronized void disconnect(Context context) {
        if (state != e_2.CONNECTED) {
            return;
        }
        state = e_2.IDLE;
        broadcast(context, VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED, System.currentTimeMillis() - connectedAt, connected.getCountry());
        connected = null;
    }

    private static void broadcast(Context context, VpnStatus.ConnectionStatus level, long time, String country) {
        String prefix = context.getPackageName() + ".intent.vpn";
        context.sendBroadcast(new Intent(prefix + ".action.STATUS").setPackage(context.getPackageName())
                .putExtra(prefix + ".status.code", level.name())
                .putExtra(prefix + ".status.time", time)
                .putExtra(prefix + ".status.country.code", country));
    }
}
