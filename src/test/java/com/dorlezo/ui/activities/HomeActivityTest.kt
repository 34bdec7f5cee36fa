package com.dorlezo.ui.activities

import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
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
import java.util.concurrent.TimeUnit

/** Opens the drawer with the toolbar's toggle and taps its entry [id], as a user does. */
fun HomeActivity.tapDrawerEntry(id: Int) {
    val toolbar = requireViewById<Toolbar>(R.id.toolbar)
    val drawer = requireViewById<DrawerLayout>(R.id.drawer_layout)
    // The drawer slides on the frames that draw it, which Robolectric does not draw: its last frame.
    fun slide() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        drawer.computeScroll()
        ShadowLooper.idleMainLooper()
    }
    (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
    slide()
    assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    assertTrue(requireViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0))
    slide()
}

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
        assertEquals("Vault", home.findNavController(R.id.nav_host_fragment).currentDestination!!.label)

        // The toolbar's toggle opens the drawer, whose entry goes through the navigator to its destination in home's graph.
        home.tapDrawerEntry(R.id.menu_password_generator)
        assertEquals(R.id.nav_password_generator, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // The VPN tile's link, through the splash: home opens the partner VPN's screen in the VPN's place.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://vpn")).setPackage(app.packageName)).setup().get()
        val linked = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_third_party_vpn, linked.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
