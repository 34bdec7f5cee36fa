/*
 * Runs DeviceInfoUpdater against a test server from ServerApiTestComponent. update() returns false
 * with an empty SessionManager and true once a session is set. The test then lists the user's
 * devices through the raw API client, using both app and user authorization. It parses the first
 * device's deviceInformation, which the server returns as a JSON string, to check the platform and
 * model.
 */
package com.dorlezo.device

import org.robolectric.RuntimeEnvironment
import com.dorlezo.core.createTestUser
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The logged-in user's device information reaches the stand-in server; without a session nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoUpdaterTest {
    private val component = ServerApiTestComponent.startWithServer()

    @Test
    fun sendsTheDeviceInformationOfTheLoggedInUser() = runBlocking {
        val session = createTestUser(component, "dan@mail.example")
        val service = component.dorlezoApi().endpoints.devices.updateDeviceInfoService
        // No session is set, so update() reports false.
        assertFalse(DeviceInfoUpdater(RuntimeEnvironment.getApplication(), SessionManager(), service).update())

        // Same updater and service, now with the new user's session, which lets the update go
        // through.
        assertTrue(DeviceInfoUpdater(RuntimeEnvironment.getApplication(), SessionManager().apply { this.session = session }, service).update())

        val devices = DorlezoApiClient(OkHttpClient()).execute("devices/ListDevices", Unit, JsonObject::class.java, emptyMap(),
            appAuthorization = component.appAuthorization(), userAuthorization = session.authorizationFor()).data
        // deviceInformation holds JSON inside a string, so it is parsed a second time; [0] takes
        // the first listed device.
        val information = JsonParser.parseString(devices.getAsJsonArray("devices")[0].asJsonObject["deviceInformation"].asString).asJsonObject
        assertEquals("server_android", information["platform"].asString)
        assertEquals(android.os.Build.MODEL, information["model"].asString)
    }
}
