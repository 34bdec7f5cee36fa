/*
 * Checks the older usage logger, whose pending logs sit in the buffer UsageLogger exposes, against
 * a local StandInServer that receives them at analytics/SendLogs. Setup accepts the analytics
 * keys, points the server-URL override at the server, empties the buffer left by earlier tests and
 * logs a user in. The tests check that an app start is sent at once, and that a log stays buffered
 * while the server is unreachable.
 */
package com.dorlezo.http.logs

import org.robolectric.RuntimeEnvironment
import com.dorlezo.network.ServerUrlOverride
import com.dorlezo.standin.StandInServer
import com.dorlezo.util.CredentialsManager
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageLoggerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY").also {
        it.allowKeys("YOUR_ANALYTICS_ACCESS_KEY", "YOUR_ANALYTICS_SECRET_KEY")
        System.setProperty(ServerUrlOverride.PROPERTY, it.url())
        UsageLogger.getLogBuffer().clear()
        // The older usage logs name the logged-in user's session (its keys through the native core).
        System.loadLibrary("dorlezo")
        CredentialsManager.login(context, "ann@example.com", "master password")
    }

    @After
    fun stop() = server.stop()

    private fun sentLogs(): List<JsonObject> =
        server.reports("analytics/SendLogs").flatMap { batch -> batch.getAsJsonArray("logs").map { it.asJsonObject } }

    @Test
    fun appStartIsSentAtOnce() {
        UsageLogger.logAppStart(context, "test")
        val deadline = System.currentTimeMillis() + 10_000
        // The loop waits for both a sent log and an empty buffer, so the buffer assertion below
        // does not race the send; it gives up after 10 seconds.
        while ((sentLogs().isEmpty() || UsageLogger.getLogBuffer().isNotEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(50)

        val content = sentLogs().single().getAsJsonArray("content")[0].asJsonObject
        assertEquals("1", content.get("code").asString)
        assertEquals("test", content.get("origin").asString)
        assertEquals(0, UsageLogger.getLogBuffer().size)
    }

    @Test
    fun logsStayBufferedWhileTheServerIsDown() {
        val down = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY")
        System.setProperty(ServerUrlOverride.PROPERTY, down.url())
        down.stop()
        UsageLogger.logSessionDuration(context, 42)
        // The task runs on the test thread, so the buffer can be checked as soon as run() returns.
        SendFromFileTask(context).run()
        assertEquals(1, UsageLogger.getLogBuffer().size)

        System.setProperty(ServerUrlOverride.PROPERTY, server.url())
        SendFromFileTask(context).run()
        assertEquals(0, UsageLogger.getLogBuffer().size)
        assertEquals(42, sentLogs().single().getAsJsonArray("content")[0].asJsonObject.get("duration").asInt)
    }
}
