/*
 * Checks that the debug entry in settings appears only after the app is flagged debuggable. It
 * also checks that the debug screen it opens shows the logged-in account and counts vault items on
 * request. Settings are opened and rows found through shared helpers, and the debug activity is
 * built from the intent the settings row starts.
 */
package com.dorlezo.ui.activities.debug

import android.content.pm.ApplicationInfo
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import com.dorlezo.ui.screens.settings.settingRow
import com.dorlezo.util.DebugUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The debug screen, from the settings of a debuggable build only, shows who is logged in and counts the vault's items. */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    @Test
    fun showsTheAccountAndCountsTheVault() {
        val home = openHome()
        home.openSettings()
        // Before the debuggable flag is set, settings have no debug row.
        assertNull(home.settingRow(R.string.debug_title))
        home.onBackPressedDispatcher.onBackPressed()
        // The flag is set on the running app and DebugUtils is initialised again, so the settings
        // opened below can offer the row.
        home.applicationInfo.flags = home.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        DebugUtils.init(home)
        home.openSettings()
        home.clickSetting(R.string.debug_title)
        // The row starts DebugActivity with an intent, which the test then builds itself.
        val debug = Robolectric.buildActivity(DebugActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // The screen is a preference fragment placed directly in the content frame.
        val fragment = debug.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat

        assertEquals("user@mail.example", fragment.findPreference<Preference>("Accounts.Logged in")!!.summary)

        val items = fragment.findPreference<Preference>("Storage.Vault items")!!
        // The vault count is filled in only after a click and not at once, hence the wait for a
        // summary; the vault is empty, so it reads 0.
        items.performClick()
        waitUntil { items.summary != null }
        assertEquals("0", items.summary)
    }
}
