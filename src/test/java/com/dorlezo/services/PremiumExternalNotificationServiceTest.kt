/*
 * Robolectric tests drive PremiumExternalNotificationService through restartWithPlan, which
 * installs a session for one user, stores an encrypted plan answer under that user's preferences,
 * then creates and starts the service. Each test then checks notification 42 on the shadow
 * NotificationManager: a trial shows its days left, a null session shows nothing, and another plan
 * makes the service stop itself.
 */
package com.dorlezo.services

import android.app.NotificationManager
import com.dorlezo.core.Cipher
import com.dorlezo.crypto.keys.AppKey
import com.dorlezo.crypto.keys.LocalKey
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.session.Session
import com.dorlezo.user.Username
import com.dorlezo.util.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Restarted by the system, the service notifies a trial user of the days left, and stops for any other plan. */
@RunWith(RobolectricTestRunner::class)
class PremiumExternalNotificationServiceTest {
    /**
     * Runs before the property initializers below, so the native library is loaded before the app
     * and the shadow are fetched.
     */
    init {
        System.loadLibrary("dorlezo")
    }

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun restartWithPlan(planType: String): PremiumExternalNotificationService {
        SingletonProvider.getSessionManager().session =
            Session(Username.of("fay@mail.example"), "access", "secret", AppKey("pass".toByteArray()), LocalKey(ByteArray(32)))
        // End date in epoch seconds: now plus 3 × 86400 plus 600, three days and ten minutes
        // ahead, so the days left read as 3.
        val answer = """{"planType":"$planType","endDate":${System.currentTimeMillis() / 1000 + 3 * 86400 + 600}}"""
        PreferenceStore.putString(app, "fay@mail.example", "premiumServerResponse", Cipher.getInstance().encryptAppDataString(answer))
        return Robolectric.buildService(PremiumExternalNotificationService::class.java).create().startCommand(0, 1).get()
    }

    @Test
    fun aTrialIsNotifiedOfItsDaysLeft() {
        restartWithPlan("trial")
        // Polls at most 200 times with 10 ms sleeps, about two seconds, until notification 42
        // appears.
        repeat(200) { if (notifications.getNotification(42) == null) Thread.sleep(10) }
        assertEquals("Your trial ends in 3 days", shadowOf(notifications.getNotification(42)).contentText)
    }

    @Test
    fun noNotificationWithoutAStatus() {
        val service = Robolectric.buildService(PremiumExternalNotificationService::class.java).create().get()
        service.setUserToken("fay@mail.example")
        // The token set with a null session is the case that must post nothing.
        service.setUserSession(null)
        service.showNotification()
        assertNull(notifications.getNotification(42))
    }

    @Test
    fun anotherPlanStopsTheService() {
        assertTrue(shadowOf(restartWithPlan("premium")).isStoppedBySelf)
        assertNull(notifications.getNotification(42))
    }
}
