package com.dorlezo.ui.screens.settings

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.login.LoginActivity
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.SplashScreenActivity
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings open from home's drawer: the account's devices, and the logout once confirmed. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private fun HomeActivity.openSettings(): SettingsFragment {
        onNavigationItemSelected(requireViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.menu_settings))
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun HomeActivity.clickSetting(title: Int) {
        val list = requireViewById<RecyclerView>(R.id.settings_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.requireViewById<TextView>(R.id.setting_title).text == getString(title) }
            .performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun HomeActivity.session() =
        EntryPointAccessors.fromApplication(this, LoginActivity.LoginEntryPoint::class.java).userStorage().session

    private fun HomeActivity.answerLogout(button: Int) {
        while (shadowOf(this).nextStartedActivity != null) Unit
        clickSetting(R.string.setting_logout_title)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun settingsLeadToTheDevicesAndLogOut() {
        val home = openHome()
        home.openSettings()
        home.clickSetting(R.string.devices_title)
        assertEquals(R.id.nav_devices, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        home.answerLogout(DialogInterface.BUTTON_POSITIVE)
        assertNull(home.session())
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelledLogoutKeepsTheSession() {
        val home = openHome()
        home.openSettings()
        home.answerLogout(DialogInterface.BUTTON_NEGATIVE)
        assertNotNull(home.session())
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
