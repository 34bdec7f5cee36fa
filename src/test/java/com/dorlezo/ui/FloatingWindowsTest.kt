/*
 * Drives two floating windows that run as StandOutWindow services and checks what they show and
 * do. Each test first sets up its window through the library's static calls. The start helper then
 * builds the service and passes each next started intent to onStartCommand, as the system would.
 * Shown views are read back from Robolectric's window manager, so a window counts as closed once
 * its view is gone from there.
 */
package com.dorlezo.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.dorlezo.R
import com.dorlezo.ui.window.AuthentifiantFloatingWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWindowManagerImpl
import wei.mark.standout.StandOutWindow

/** The older floating windows, shown over other apps as StandOut services. */
@RunWith(RobolectricTestRunner::class)
class FloatingWindowsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the commands that were sent to the window's service, as the system would. */
    private fun <T : StandOutWindow> start(cls: Class<T>, commands: Int): T =
        Robolectric.buildService(cls).create().get().also { service ->
            repeat(commands) { service.onStartCommand(shadowOf(app).nextStartedService, 0, it) }
        }

    /**
     * Views this service has added to the window manager, read through Robolectric's shadow of it.
     */
    private fun StandOutWindow.shown(): List<View> =
        (shadowOf(getSystemService(Context.WINDOW_SERVICE) as WindowManager) as ShadowWindowManagerImpl).views

    @Test
    fun theLoginWindowCopiesTheCredentialItWasSentAndClosesOnItsButton() {
        StandOutWindow.a(app, AuthentifiantFloatingWindow::class.java, 7)
        StandOutWindow.a(app, AuthentifiantFloatingWindow::class.java, 7, 0,
            bundleOf("login" to "octocat", "password" to "Tr0ub4dor&3"), null, 0)
        // Two started intents are replayed into the service before its view is looked up.
        val window = start(AuthentifiantFloatingWindow::class.java, 2)
        val view = window.shown().single()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!

        // Each copy button puts its field on the clipboard, replacing what the previous click put
        // there.
        view.findViewById<View>(R.id.floating_window_btn_cp_login)!!.performClick()
        assertEquals("octocat", clipboard.primaryClip!!.getItemAt(0).text.toString())
        view.findViewById<View>(R.id.floating_window_btn_cp_password)!!.performClick()
        assertEquals("Tr0ub4dor&3", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The close button removes the window's view from the window manager.
        view.findViewById<View>(R.id.floating_window_btn_close)!!.performClick()
        assertTrue(window.shown().isEmpty())
    }

    @Test
    fun thePopupOpensWhereItIsSentAndClosesThroughItsNotification() {
        StandOutWindow.a(app, AutologinPopup::class.java, 3)
        StandOutWindow.a(app, AutologinPopup::class.java, 3, 0, bundleOf("posX" to 40, "posY" to 90), null, 0)
        val popup = start(AutologinPopup::class.java, 2)
        val params = popup.shown().single().layoutParams as WindowManager.LayoutParams
        // The popup is placed at the posX and posY it was sent: 40 and 90.
        assertEquals(40 to 90, params.x to params.y)

        // Passing this intent back to onStartCommand for id 3 leaves the popup with no view shown.
        popup.onStartCommand(popup.c(3), 0, 3)
        assertTrue(popup.shown().isEmpty())
    }
}
