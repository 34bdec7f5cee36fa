/*
 * Registers the fatal-error receiver for a plain activity through the local broadcast manager,
 * sends the terminal-error action, and checks that the activity finishes and shows the fatal error
 * toast.
 */
package com.dorlezo.async.broadcasts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorlezo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FatalExceptionReceiverTest {

    @Test
    fun theTerminalErrorClosesTheScreenWithAToast() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the older loading screen registers it, for the screen it closes.
        val broadcasts = LocalBroadcastManager.getInstance(activity)
        broadcasts.registerReceiver(FatalExceptionReceiver(activity), FatalExceptionReceiver.createIntentFilter())

        // The action must be one that the filter from createIntentFilter accepts, or the receiver
        // never runs.
        broadcasts.sendBroadcast(Intent("com.dorlezo.TERMINAL_ERROR"))
        // Local broadcasts are delivered through the main looper, so it is idled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.fatal_error), ShadowToast.getTextOfLatestToast())
    }
}
