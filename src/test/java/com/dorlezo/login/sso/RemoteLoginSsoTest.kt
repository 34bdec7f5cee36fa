package com.dorlezo.login.sso

import android.content.Intent
import com.dorlezo.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Single sign-on opens for a login, but no identity provider is set up for its domain: the screen
 * shows the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteLoginSsoTest {

    @Test
    fun singleSignOnWithoutIdentityProviderShowsTheServersError() {
        val app = AppLauncher.launch().application
        val intent = Intent(app, RemoteLoginSsoActivity::class.java).putExtra(RemoteLoginSsoActivity.EXTRA_LOGIN, "someone@company.example")
        val activity = Robolectric.buildActivity(RemoteLoginSsoActivity::class.java, intent).setup().get()
        for (i in 1..400) {
            if (activity.viewModel.state.value is RemoteLoginSsoViewModel.State.Error) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        assertEquals(RemoteLoginSsoViewModel.State.Error("domain_not_found"), activity.viewModel.state.value)
    }
}
