/*
 * Robolectric tests for the alarm that flushes aggregated usage sessions to the analytics
 * endpoint. Each test saves sessions through the DAO the way the native core does. It then
 * schedules and fires the alarm for the still-open session and polls until the complete session
 * leaves storage. Finally it checks what the local test server received. The property initializers
 * run in order: the server starts and the URL override is set before login and before the alarm
 * manager is initialised, so every request goes to that server.
 */
package com.dorlezo.logger.aggregate.alarm.broadcast

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import com.dorlezo.logger.aggregate.alarm.AggregateAlarmManager
import com.dorlezo.logger.aggregate.dao.AggregateDao
import com.dorlezo.logger.aggregate.model.UsageAggregateSession
import com.dorlezo.network.ServerUrlOverride
import com.dorlezo.standin.StandInServer
import com.dorlezo.util.CredentialsManager
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AggregateAlarmReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dao = AggregateDao.getInstance()
    /**
     * Whole seconds since the epoch. Sessions are saved with times a day before, an hour before
     * and at this moment.
     */
    private val now = (System.currentTimeMillis() / 1000).toInt()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stop() ends
     * it afterwards.
     */
    private val server = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY").also {
        it.allowKeys("YOUR_ANALYTICS_ACCESS_KEY", "YOUR_ANALYTICS_SECRET_KEY")
        System.setProperty(ServerUrlOverride.PROPERTY, it.url())
        // The usage logs name the logged-in user's session (its keys through the native core).
        System.loadLibrary("dorlezo")
        CredentialsManager.login(context, "ann@example.com", "master password")
        AggregateAlarmManager.getInstance().init(context)
    }

    @After
    fun stop() = server.stop()

    /**
     * Flattens the logs array of every SendLogs request into one list, so a test can count entries
     * across batches.
     */
    private fun sentLogs(): List<JsonObject> =
        server.reports("analytics/SendLogs").flatMap { batch -> batch.getAsJsonArray("logs").map { it.asJsonObject } }

    /** Saves a session as the native core does when it closes (complete) or keeps one open. */
    private fun saveSession(uid: String, status: Int) = dao.jniSaveAggregateSession(
        uid, "ann@example.com", "uki", now - 86_400, now - 3_600, now, arrayOf("search"), intArrayOf(3), status
    )

    /** Fires the flush alarm that the native core scheduled for the open session, and waits for the flush thread. */
    private fun fireAlarmFor(openUid: String, flushedUid: String) {
        // The alarm is scheduled with the open session's timestamp from an hour ago.
        AggregateAlarmManager.getInstance().jniScheduleAlarmForSession(openUid, now - 3_600)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Sends the next alarm's PendingIntent directly instead of advancing the clock. The !!
        // fails the test if nothing was scheduled.
        shadowOf(alarmManager).nextScheduledAlarm!!.operation!!.send()
        // Runs the main looper so the broadcast reaches the receiver.
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms until the session to flush is gone, for at most 10 s. When the send
        // fails, the session stays, so this waits the full 10 s.
        while (dao.loadSession(context, flushedUid) != null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Gives the flush thread a further 200 ms before the assertions read what it writes.
        Thread.sleep(200)
    }

    @Test
    fun theAlarmSendsTheCompleteSessionsAndKeepsTheOpenOneForLater() {
        saveSession("closed", UsageAggregateSession.STATUS_COMPLETE)
        // Status 0 is not STATUS_COMPLETE, so this session counts as still open.
        saveSession("open", 0)

        fireAlarmFor("open", "closed")

        // single() requires exactly one log across all batches, which shows the open session was
        // not sent.
        val entry = sentLogs().single().getAsJsonArray("content")[0].asJsonObject
        assertEquals("closed", entry.get("sessionUid").asString)
        assertEquals(3, entry.getAsJsonObject("actions").get("search").asInt)
        assertEquals(null, dao.loadSession(context, "closed"))
        val open = dao.loadSession(context, "open")
        assertNotNull(open)
        // The open session is kept, with its forced flush moved to a time after now in
        // milliseconds.
        assertTrue(open.forceFlushTimestamp > System.currentTimeMillis())
    }

    @Test
    fun aSessionTheServerDidNotTakeStays() {
        saveSession("unsent", UsageAggregateSession.STATUS_COMPLETE)
        saveSession("later", 0)
        // This second server is started only for its URL and is stopped at once, so the flush
        // request cannot reach any server.
        val down = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY")
        System.setProperty(ServerUrlOverride.PROPERTY, down.url())
        down.stop()

        fireAlarmFor("later", "unsent")

        assertNotNull(dao.loadSession(context, "unsent"))
    }
}
