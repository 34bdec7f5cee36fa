package com.dorlezo.ui.activities

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.login.LoginActivity
import com.dorlezo.ui.activities.fragments.vault.VaultFragment
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun homeOpensAfterLoginWithItsDrawer() {
        val app = AppLauncher.launch().application
        EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage()
            .saveRegisteredUserDevice("user@mail.example", "access", "secret", "master password 42".toObfuscatedByteArray())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.onLogin("user@mail.example", "master password 42")

        val next = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment is VaultFragment)

        // The drawer's entry goes through the navigator to its destination in home's graph.
        home.requireViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        assertTrue(home.requireViewById<NavigationView>(R.id.navigation_view).menu
            .performIdentifierAction(R.id.menu_password_generator, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_password_generator, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
