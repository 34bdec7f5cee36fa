/*
 * Walks the mobile-to-web flow from the settings of a newly created account. Home opens the intro,
 * and the intro starts the connect screen through its result launcher. The connect callback is
 * then invoked by hand twice, each time raising the confirmation dialog. The negative button keeps
 * the screen. The positive button finishes it with RESULT_OK, which the contract parses as
 * COMPLETED. Robolectric does not route results between activities, so the result is handed to the
 * intro manually, and the intro finishes.
 */
package com.dorlezo.m2w

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.createAccount
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * From the settings, the logged-in user opens mobile to web; "done" asks for confirmation: "not yet" keeps
 * the screen, "yes" ends it as completed and closes the intro.
 */
@RunWith(RobolectricTestRunner::class)
class M2wTest {

    @Test
    fun loggedInUserConnectsTheWebApp() {
        val app = AppLauncher.launch().application
        createAccount(app, "web.user@mail.example")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSettings()
        home.clickSetting(R.string.m2w_intro_title)
        // nextStartedActivity consumes the intent, so the next read on home would see none.
        val introIntent = shadowOf(home).nextStartedActivity
        assertEquals(M2wIntroActivity::class.java.name, introIntent.component!!.className)
        val intro = Robolectric.buildActivity(M2wIntroActivity::class.java, introIntent).setup().get()
        assertFalse(intro.isFinishing)

        // Launching with null input starts the connect activity, whose intent is read back from
        // the intro's shadow.
        intro.connect.launch(null)
        val connectIntent = shadowOf(intro).nextStartedActivity
        val connect = Robolectric.buildActivity(M2wConnectActivity::class.java, connectIntent).setup().get()
        // Invokes the connect callback with 0 directly, which raises the confirmation dialog.
        M2wConnectCallbackFunction(connect.viewProxy, 0).invoke()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // "Not yet": after the looper runs, the connect screen must still be open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(connect.isFinishing)

        // A second invocation raises a fresh dialog, read again as the latest one.
        M2wConnectCallbackFunction(connect.viewProxy, 0).invoke()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(connect.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(connect).resultCode)
        assertEquals(M2WResult.COMPLETED, M2wActivityResultContract().parseResult(shadowOf(connect).resultCode, shadowOf(connect).resultIntent))
        // Feeds the connect screen's code and data back to the intro, which finishes on COMPLETED.
        shadowOf(intro).receiveResult(connectIntent, shadowOf(connect).resultCode, shadowOf(connect).resultIntent)
        assertTrue(intro.isFinishing)
    }
}
