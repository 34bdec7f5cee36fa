package com.dorlezo.events.dashlaneconnect;

/**
 * The companion app was installed on the other device (a sticky event of the connect flow).
 */
public class DorlezoConnectInstallEvent {
}
