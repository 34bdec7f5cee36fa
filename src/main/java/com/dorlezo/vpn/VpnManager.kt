/*
 * Keeps the app-wide VPN state in one lazily created instance: the availability flag set from the
 * user's premium capabilities, the credentials and chosen server that connect passes to e.connect,
 * and the update coroutine. startUpdates must run with a session for available to become true;
 * setCredentials and selectServer belong before connect, since connect sends whatever is held,
 * nulls included. Every notification goes over a copy of the listener list, so a listener may
 * remove itself during its callback.
 */
package com.dorlezo.vpn

import android.app.Activity
import android.content.Context
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.server.api.endpoints.premium.GetPremiumStatusService
import com.dorlezo.server.api.endpoints.premium.PremiumStatus.PremiumCapability.Capability
import com.dorlezo.session.userAuthorization
import com.dorlezo.vpn.connection.VpnConnectionListener
import com.dorlezo.vpn.server.ServerSelection
import com.northghost.caketube.ApiException
import d.m.a.e
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's hold on the VPN SDK: whether the user's plan gives the VPN (the secure Wi-Fi
 * capability of the premium status, fetched by [startUpdates]), the partner credentials that the
 * account activation got, the chosen server and the connection. Listeners hear of each change.
 */
class VpnManager private constructor(private val context: Context) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface VpnEntryPoint {
        fun getPremiumStatusService(): GetPremiumStatusService
    }

    /**
     * Public and unsynchronized: callers add and remove listeners directly, while both notifying
     * paths iterate a snapshot.
     */
    @JvmField
    val listeners = ArrayList<VpnConnectionListener>()

    /**
     * False until a fetch reports SECURE_WIFI enabled; any later fetch that fails or lacks it sets
     * it back to false.
     */
    private var available = false
    private var login: String? = null
    private var password: String? = null
    private var selectedServer: ServerSelection? = null
    private var updates: Job? = null

    fun isAvailable() = available

    fun hasCredentials() = login != null && password != null

    fun isConnected() = e.state() == e.e_2.CONNECTED

    fun getState(): e.e_2 = e.state()

    fun getTrafficStats(): e.d_2 = e.traffic()

    fun getSelectedServer() = selectedServer

    fun selectServer(selection: ServerSelection) {
        selectedServer = selection
    }

    fun setCredentials(login: String, password: String) {
        this.login = login
        this.password = password
        notifyState()
    }

    /** Fetches the user's plan, then tells the listeners; nothing is fetched without a session. */
    fun startUpdates() {
        val session = SingletonProvider.getSessionManager().session ?: return
        val service = EntryPointAccessors.fromApplication(context, VpnEntryPoint::class.java)
            .getPremiumStatusService()
        // Runs on the main dispatcher, so available is written and listeners are told on the main
        // thread; the job is kept so stopUpdates can cancel it.
        updates = CoroutineScope(Dispatchers.Main).launch {
            // Example: capabilities of SECURE_WIFI with enabled false and another capability
            // enabled give false; a null data or capabilities list, or any exception caught by
            // runCatching, also gives false through the == true comparison.
            available = runCatching { service.execute(userAuthorization(session)).data }.getOrNull()
                ?.capabilities?.any { it.capability == Capability.SECURE_WIFI && it.enabled } == true
            notifyState()
        }
    }

    fun stopUpdates() {
        updates?.cancel()
        updates = null
    }

    fun connect(activity: Activity?) {
        // Listeners hear CONNECTING before the call and the state read after it returns; on an
        // ApiException they get only the error, so the last state they were told stays CONNECTING.
        notifyState(e.e_2.CONNECTING)
        try {
            // With no activity the context given to getInstance is used; no selected server passes
            // a null country.
            e.connect(activity ?: context, selectedServer?.server?.country, login, password)
            notifyState()
        } catch (exception: ApiException) {
            // Only code 401 maps to ERROR_LOGGED_OUT; every other ApiException code becomes
            // ERROR_CONNECT.
            val error = if (exception.code == 401) {
                VpnConnectionListener.ConnectionError.ERROR_LOGGED_OUT
            } else {
                VpnConnectionListener.ConnectionError.ERROR_CONNECT
            }
            ArrayList(listeners).forEach { it.onConnectionError(error, it.getErrorCode(exception)) }
        }
    }

    fun disconnect() {
        e.disconnect(context)
        notifyState()
    }

    /**
     * The default argument is evaluated at each call, so notifyState() reports e.state() as it is
     * at that moment, while connect passes CONNECTING explicitly.
     */
    private fun notifyState(state: e.e_2 = e.state()) {
        ArrayList(listeners).forEach { it.onStateChanged(state) }
    }

    companion object {
        private var instance: VpnManager? = null

        /**
         * Synchronized, so concurrent first calls still create a single instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): VpnManager =
            instance ?: VpnManager(SingletonProvider.getContext()).also { instance = it }
    }
}
