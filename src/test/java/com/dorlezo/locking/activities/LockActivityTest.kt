package com.dorlezo.locking.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.crypto.keys.AppKey
import com.dorlezo.crypto.keys.LocalKey
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.session.Session
import com.dorlezo.user.Username
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The lock screen opens the vault only with the master password, or with the PIN set on it. */
@RunWith(RobolectricTestRunner::class)
class LockActivityTest {

    @Before
    fun openSession() {
        SingletonProvider.getSessionManager().session =
            Session(Username.of("dan@mail.example"), "access", "secret", AppKey("master pass".toByteArray()), LocalKey(ByteArray(32)))
        LockManager.get().lock()
    }

    private fun lockScreen(extras: Intent.() -> Unit): LockActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LockActivity::class.java).apply(extras)
        return Robolectric.buildActivity(LockActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun LockActivity.submit(secret: String): String {
        requireViewById<EditText>(R.id.lock_input).setText(secret)
        requireViewById<TextView>(R.id.lock_button).performClick()
        return requireViewById<TextView>(R.id.lock_error).text.toString()
    }

    @Test
    fun masterPasswordUnlocks() {
        val activity = lockScreen { putExtra("extra_lock_type", 0) }
        assertEquals("Wrong master password", activity.submit("master"))
        assertFalse(activity.isFinishing || LockManager.get().isUnlocked)
        activity.submit("master pass")
        assertTrue(LockManager.get().isUnlocked)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun pinSetOnTheLockScreenUnlocksIt() {
        val setup = lockScreen { putExtra("extra_lock_type_is_pin_set", true) }
        assertEquals("The PIN has 4 digits", setup.submit("12"))
        assertEquals("Type the PIN again", setup.submit("1234"))
        assertEquals("The PINs differ: choose the PIN again", setup.submit("1243"))
        setup.submit("1234")
        setup.submit("1234")
        assertTrue(setup.isFinishing)

        val pin = lockScreen { putExtra("extra_lock_type", 1) }
        assertEquals("Wrong PIN", pin.submit("4321"))
        assertFalse(LockManager.get().isUnlocked)
        pin.submit("1234")
        assertTrue(LockManager.get().isUnlocked && pin.isFinishing)
    }
}
