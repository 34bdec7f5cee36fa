/*
 * Drives the usage-log repository and flush, built through a Dagger test component, against a
 * local StandInServer, and reads back the logs posted to its analytics/SendLogs endpoint. Each
 * test instance starts its own server, lets it accept the component's analytics keys and makes it
 * the target through the server-URL override property. One test checks a queued event's payload;
 * the other checks that logs kept by a failed flush are sent ahead of newer ones.
 */
package com.dorlezo.hermes

import org.robolectric.RuntimeEnvironment
import com.dorlezo.hermes.generated.definitions.Button
import com.dorlezo.hermes.generated.events.user.Click
import com.dorlezo.network.ServerUrlOverride
import com.dorlezo.standin.StandInServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogRepositoryTest {
    private val component = DaggerHermesTestComponent.factory().create(RuntimeEnvironment.getApplication())
    private val server = StandInServer.start("app", "app-secret").also {
        val analytics = component.analyticsAuthorization()
        it.allowKeys(analytics.accessKey, analytics.secretKey)
        System.setProperty(ServerUrlOverride.PROPERTY, it.url())
    }

    @After
    fun stop() = server.stop()

    private fun sentLogs(): List<JsonObject> =
        server.reports("analytics/SendLogs").flatMap { batch -> batch.getAsJsonArray("logs").map { it.asJsonObject } }

    @Test
    fun queuedEventIsSentWithItsContext() {
        component.logRepository().queueEvent(Click(Button.SEE_ALL, null))
        val deadline = System.currentTimeMillis() + 10_000
        // Sending happens asynchronously, so the test polls every 50 ms for at most 10 seconds;
        // single() below then fails if nothing or more than one log arrived.
        while (sentLogs().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        val log = sentLogs().single()
        assertEquals("user_click", log.get("name").asString)
        assertEquals("""{"button":"see_all"}""", log.get("properties").toString())
        val device = log.getAsJsonObject("context").getAsJsonObject("device")
        assertEquals(component.analyticsIdRepository().deviceAnalyticsId, device.get("id").asString)
        assertEquals("android", device.getAsJsonObject("os").get("type").asString)
    }

    @Test
    fun logsThatTheServerDidNotTakeAreSentAtTheNextFlush() {
        val log = JsonObject().apply { addProperty("name", "user_update_collection") }
        val other = JsonObject().apply { addProperty("name", "user_logout") }
        component.logStorage().store(listOf(log))
        val down = StandInServer.start("app", "app-secret")
        // A server that was started and then stopped leaves a URL nothing answers, so this flush
        // fails and the stored log must stay for the next one.
        System.setProperty(ServerUrlOverride.PROPERTY, down.url())
        down.stop()
        runBlocking { component.logFlush()() }
        assertTrue(sentLogs().isEmpty())

        System.setProperty(ServerUrlOverride.PROPERTY, server.url())
        component.logStorage().store(listOf(other))
        runBlocking { component.logFlush()() }
        assertEquals(listOf(log, other), sentLogs())
    }
}
