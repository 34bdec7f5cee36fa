/*
 * Callbacks through which VpnManager reports state changes and connection errors; each
 * ConnectionError carries the message to show.
 */
package com.dorlezo.vpn.connection

import com.northghost.caketube.ApiException
import d.m.a.e

/**
 * Hears the VPN connection's changes from the VpnManager.
 */
interface VpnConnectionListener {

    enum class ConnectionError(val message: String) {
        ERROR_LOGGED_OUT("Your VPN account is not set up on this device."),
        ERROR_INSTALL("The VPN could not be set up on this device."),
        ERROR_CONNECT("The VPN could not connect. Please try again.")
    }

    /**
     * VpnManager calls this with the caught ApiException and passes the result as errorCode to
     * onConnectionError.
     */
    fun getErrorCode(exception: ApiException): Int

    fun onStateChanged(newStatus: e.e_2)

    fun onConnectionError(connectionError: ConnectionError, errorCode: Int)

    fun onIdle()

    fun onBusyChanged(busy: Boolean)
}
