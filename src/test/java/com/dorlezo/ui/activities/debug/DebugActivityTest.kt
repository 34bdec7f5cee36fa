package com.dorlezo.ui.activities.debug

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The debug screen shows who is logged in and counts the vault's items. */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    @Test
    fun showsTheAccountAndCountsTheVault() {
        openHome()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = debug.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat

        assertEquals("user@mail.example", fragment.findPreference<Preference>("Accounts.Logged in")!!.summary)

        val items = fragment.findPreference<Preference>("Storage.Vault items")!!
        items.performClick()
        waitUntil { items.summary != null }
        assertEquals("0", items.summary)
    }
}
