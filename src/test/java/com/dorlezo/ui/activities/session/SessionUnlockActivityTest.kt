/*
 * Drives the session unlock screen with a stored pin or with the master password and checks how it
 * ends: the activity result, the lockout-removed broadcast, the failed-attempt toasts and whether
 * the user stays logged in. logIn runs before each test, so the credentials exist when setPin
 * encrypts the pin. typePin taps the keypad and lets the delayed check run, and
 * lockRemovedBroadcast reads what the screen sent out.
 */
package com.dorlezo.ui.activities.session

import android.app.Activity
import android.view.View
import com.dorlezo.R
import com.dorlezo.ui.widgets.view.FloatLabel
import com.dorlezo.util.CredentialsManager
import com.dorlezo.util.PreferenceStore
import com.dorlezo.util.StringUtils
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SessionUnlockActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = "ann@example.com"
    /**
     * Indexed by digit, so keys[7] is the id of btn_pin7.
     */
    private val keys = intArrayOf(R.id.btn_pin0, R.id.btn_pin1, R.id.btn_pin2, R.id.btn_pin3, R.id.btn_pin4,
        R.id.btn_pin5, R.id.btn_pin6, R.id.btn_pin7, R.id.btn_pin8, R.id.btn_pin9)

    @Before
    fun logIn() {
        CredentialsManager.login(context, user, "master password")
        CredentialsManager.setMasterPassword("master password")
    }

    private fun setPin(pin: String) {
        PreferenceStore.putBoolean(context, user, "pincodeOn", true)
        // The pin is stored encrypted with the combined password, which depends on the login and
        // master password that logIn sets.
        PreferenceStore.putString(context, user, "pincodeValue", StringUtils.encrypt(CredentialsManager.getCombinedPassword(), pin))
    }

    private fun SessionUnlockActivity.typePin(pin: String) {
        // it - '0' turns a digit character into its index; for example, '3' gives 3. A non-digit
        // character would fall outside keys.
        pin.forEach { findViewById<View>(keys[it - '0'])!!.performClick() }
        // the check runs a moment after the fourth digit
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    }

    private fun lockRemovedBroadcast(): Boolean {
        // Takes the latest broadcast with this action; last throws when none was sent, so every
        // caller also asserts that one went out.
        val intent = shadowOf(context).broadcastIntents.last { it.action == "com.dorlezo.LOCKOUT_REMOVED" }
        return intent.getBooleanExtra("lockremoved", false)
    }

    @Test
    fun theRightPinUnlocks() {
        setPin("1234")
        val activity = Robolectric.buildActivity(SessionUnlockActivity::class.java).setup().get()

        activity.typePin("1234")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(lockRemovedBroadcast())
    }

    @Test
    fun threeWrongPinsLogTheUserOut() {
        setPin("1234")
        val activity = Robolectric.buildActivity(SessionUnlockActivity::class.java).setup().get()

        activity.typePin("1111")
        assertEquals(context.getString(R.string._1_failed_attempt), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.typePin("2222")
        // The second attempt's toast is not checked; after the third attempt the screen closes and
        // logs the user out.
        activity.typePin("3333")

        assertEquals(context.getString(R.string._3_failed_attempt), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertFalse(CredentialsManager.isLoggedIn())
    }

    @Test
    fun aWrongMasterPasswordLeavesTheLockOn() {
        val activity = Robolectric.buildActivity(SessionUnlockActivity::class.java).setup().get()

        activity.findViewById<FloatLabel>(R.id.edit_password)!!.setText("not it")
        activity.findViewById<View>(R.id.btn_ok)!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Reaching this assert also requires that a broadcast was sent, and it must carry
        // lockremoved as false.
        assertFalse(lockRemovedBroadcast())
    }
}
