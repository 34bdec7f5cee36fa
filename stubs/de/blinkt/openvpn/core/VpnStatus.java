/*
 * Stand-in for the OpenVPN core that the VPN SDK carries (not served by a registry): the
 * connection levels that the SDK reports in its status broadcasts.
 */
package de.blinkt.openvpn.core;

public final class VpnStatus {
    private VpnStatus() {
    }

    public enum ConnectionStatus {
        LEVEL_CONNECTED,
        LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
        LEVEL_NONETWORK,
        LEVEL_NOTCONNECTED,
        LEVEL_AUTH_FAILED,
        LEVEL_WAITING_FOR_USER_INPUT,
        UNKNOWN_LEVEL
    }
}
