package com.dorlezo.vpn.tracking

import com.dorlezo.logging.usage.LogEventBuilder

/**
 * Usage logs of the VPN: what the user did and from where, and how the connection went. [detail]
 * is the failure code that a status log carries, or the origin of the intro screen, if any.
 */
class VpnLogger @JvmOverloads constructor(@JvmField val detail: String? = null) {

    /** The plan that the intro screen was shown for. */
    var currentUserStatus: String? = null

    fun logUserStatus(status: String) {
        currentUserStatus = status
        log("display", userStatus = status)
    }

    /** An action on the intro screen, with the user's plan. */
    fun log(action: String, userStatus: String?) = LogEventBuilder.create().setType("vpn_intro")
        .setAction(action).setSubaction(userStatus).setOrigin(detail).send(false)

    fun logConnect(hasCredentials: Boolean, origin: String, country: String?) =
        log(if (hasCredentials) "connect" else "setup", origin).put("country", country).send(false)

    fun logDisconnect(origin: String) = log("disconnect", origin).send(false)

    fun logOpenScreen(origin: String) = log("open_screen", origin).send(false)

    fun logTileAdded(origin: String) = log("tile_added", origin).send(false)

    fun logTileRemoved(origin: String) = log("tile_removed", origin).send(false)

    fun logConnectionError(errorCode: Int, origin: String) =
        log("connect_error", origin).setSubaction(errorCode.toString()).send(false)

    /** A status that the VPN reported: [time] is the seconds it took, if known. */
    fun logStatus(action: String, time: String?, country: String?) =
        backendEvent(action).put("time", time).put("country", country).send(false)

    /** The backend event of [action], with this logger's failure code as sub-action. */
    fun backendEvent(action: String): LogEventBuilder =
        LogEventBuilder.create().setType("vpn_backend").setAction(action).setSubaction(detail)

    private fun log(action: String, origin: String) =
        LogEventBuilder.create().setType("vpn").setAction(action).setOrigin(origin)
}
