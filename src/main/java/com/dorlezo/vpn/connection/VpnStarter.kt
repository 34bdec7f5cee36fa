package com.dorlezo.vpn.connection

import android.content.Context
import android.content.Intent
import android.net.VpnService

/**
 * Asks the system for the right to run a VPN before the first connection.
 */
object VpnStarter {
    /** Shows the system's VPN consent when it is still needed; from a service, in a new task. */
    fun prepare(context: Context) {
        val consent = VpnService.prepare(context) ?: return
        context.startActivity(consent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
