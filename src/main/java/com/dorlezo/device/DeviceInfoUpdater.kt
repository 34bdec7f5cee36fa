/*
 * Reports this device's details to the server for the current session. update builds a
 * DeviceInformation from the package manager and Build fields, wraps it, and sends the wrapper's
 * string form with the session's authorization.
 */
package com.dorlezo.device

import android.content.Context
import android.os.Build
import com.dorlezo.server.api.endpoints.devices.UpdateDeviceInfoService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import com.dorlezo.sharing.service.DeviceInformationWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Sends the server this device's information (DeviceInformation) for the logged-in user.
 */
class DeviceInfoUpdater @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val updateDeviceInfoService: UpdateDeviceInfoService
) {

    /** False when nobody is logged in; the server's errors are thrown. */
    suspend fun update(): Boolean {
        // Without a session no request is sent, and the caller gets false.
        val session = sessionManager.session ?: return false
        val information = DeviceInformationWrapper(deviceInformation())
        // The request carries the wrapper's toString, so that format decides what the server
        // receives.
        updateDeviceInfoService.execute(session.authorizationFor(), UpdateDeviceInfoService.Request(information.toString()))
        return true
    }

    /**
     * The platform is a fixed value. appVersion is the installed package's versionName, and
     * getPackageInfo throws if the package name is not found.
     */
    private fun deviceInformation() = DeviceInformation(
        platform = "server_android",
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
        osVersion = Build.VERSION.RELEASE,
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL
    )
}
