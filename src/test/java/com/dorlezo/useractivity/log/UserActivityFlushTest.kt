/*
 * Covers the sending of stored user activity to the server. Setup installs a WorkManager bound to
 * this test's application, logs in a test user and writes one activity row straight into the Room
 * database. One test starts the process lifecycle and sends an activity to the background, then
 * expects a single useractivity/Create report carrying that row and no rows left pending. The
 * other stops the server, runs the flush action and expects its unique work to have run once and
 * be enqueued again, with the row still pending.
 */
package com.dorlezo.useractivity.log

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.activity.ComponentActivity
import androidx.room.Room
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.dorlezo.core.createTestUser
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.useractivity.log.activitylog.FlushAction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The user activity kept in the app's database goes to the server when the app goes to the background. */
@RunWith(RobolectricTestRunner::class)
class UserActivityFlushTest {
    /**
     * Starts the test server that SERVER[0] later refers to.
     */
    private val component = ServerApiTestComponent.startWithServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var kept: UserActivityDatabase

    @Before
    fun keepOnePeriodForALoggedInUser() {
        // WorkManager is one for the process and would run the worker in an earlier test's application
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration))
        // The session set on the singleton manager is what makes the flush run for a logged-in
        // user.
        SingletonProvider.getSessionManager().session = runBlocking { createTestUser(component, "ua@mail.example") }
        // Main-thread queries are allowed because the tests read the pending rows directly from
        // the test thread.
        kept = Room.databaseBuilder(app, UserActivityDatabase::class.java, "user_activity.db").allowMainThreadQueries().build()
        // The row goes in by table and column names, without the DAO; its start and end are 86,400
        // apart.
        kept.openHelper.writableDatabase.insert("user_activity", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply {
            put("relative_start", 1_700_000_000L)
            put("relative_end", 1_700_086_400L)
            put("user_activity", """{"nbPasswords":3,"securityScore":0.5}""")
        })
    }

    /**
     * Dropping the delegate keeps this test's WorkManager from reaching the next test.
     */
    @After
    fun forgetThisTestsWorkManager() = WorkManagerImpl.setDelegate(null)

    /**
     * Polls up to 400 times, each advancing the main looper by 100 ms and then sleeping 25 ms, so
     * about 10 s of real time; on timeout it returns quietly and the assertions that follow fail.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
    }

    @Test
    fun goingToTheBackgroundSendsTheKeptActivity() {
        // The process lifecycle starts from the manifest's startup provider, which Robolectric leaves to the test
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorlezo.androidx-startup")
        // Pausing and stopping the only activity moves the process to the background, which the
        // lifecycle started above observes.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().pause().stop()
        val server = ServerApiTestComponent.SERVER[0]
        // The report and the removal of the pending row are awaited together, since seeing one
        // does not show the other has happened.
        waitFor { server.reports("useractivity/Create").isNotEmpty() && kept.userActivityDao().pending().isEmpty() }
        val sent = server.reports("useractivity/Create").single()
        assertEquals(1_700_000_000L, sent.get("relativeStart").asLong)
        // The JSON number 3 prints as "3".
        assertEquals("3", sent.getAsJsonObject("userActivity").get("nbPasswords").toString())
        assertEquals(emptyList<Any>(), kept.userActivityDao().pending())
    }

    @Test
    fun anUnreachableServerKeepsTheActivityAndTriesAgainLater() {
        ServerApiTestComponent.SERVER[0].stop()
        FlushAction(app).invoke()
        val flushes = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(FlushAction.WORK_NAME).get() }
        // Waits until one attempt has run and the work is back in ENQUEUED, that is, scheduled to
        // try again.
        waitFor { flushes().singleOrNull()?.let { it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED } == true }
        assertEquals(WorkInfo.State.ENQUEUED, flushes().single().state)
        assertEquals(1, flushes().single().runAttemptCount)
        assertEquals(1, kept.userActivityDao().pending().size)
    }
}
