/*
 * Calls the receiver's onReceive directly twice. An intent carrying login and password turns the
 * login service on with those values, and an empty intent turns it off. Both receivers hold the
 * same login service instance, so the second call changes what the first receiver sees.
 */
package com.dorlezo.debug.broadcast

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fast-login broadcast hands the app's one DaDaDaLogin the debug credentials, and takes them back. */
@RunWith(RobolectricTestRunner::class)
class FastLoginBroadcastReceiverTest {

    @Test
    fun theBroadcastSetsAndClearsTheDebugCredentials() {
        val app = RuntimeEnvironment.getApplication()
        val on = FastLoginBroadcastReceiver().apply {
            onReceive(app, Intent().putExtra("login", "eve@mail.example").putExtra("password", "pass 1"))
        }
        assertEquals(listOf(true, "eve@mail.example", "pass 1"), on.loginService.run { listOf(isEnabled, login, password) })
        val off = FastLoginBroadcastReceiver().apply { onReceive(app, Intent()) }
        assertSame(on.loginService, off.loginService)
        assertFalse(on.loginService.isEnabled)
    }
}
