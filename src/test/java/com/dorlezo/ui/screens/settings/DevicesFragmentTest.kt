package com.dorlezo.ui.screens.settings

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.login.LoginActivity
import com.dorlezo.server.api.DaggerServerApiTestComponent
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService
import com.dorlezo.session.userAuthorization
import com.dorlezo.ui.activities.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A user who created the account on one device and logged in on this one sees both in the devices
 * screen of home, and takes the other off the account.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesFragmentTest {
    /** The server API with the app's keys, as the account's mailbox reaches it. */
    private val api by lazy { DaggerServerApiTestComponent.create().dorlezoApi() }

    @Test
    fun listsTheAccountsDevicesAndRemovesAnother() {
        val login = "devices.user@mail.example"
        val password = "correct horse battery staple 42"
        val splash = AppLauncher.launch()
        // the splash's route, to the welcome screen, taken off: the await below then waits for the login's own, sent once this device is registered
        shadowOf(splash).nextStartedActivity
        createAccount(splash, login, password)
        splash.getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit().clear().commit()

        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        loginActivity.onLogin(login, password)
        await { loginActivity.secondFactor.value != null }
        loginActivity.onSecondFactorEntered(runBlocking {
            api.endpoints.authenticationqa.qaGetAllTokensForTestLoginService
                .execute(QaGetAllTokensForTestLoginService.Request(login)).data.tokens.last().token
        })
        await { shadowOf(loginActivity).peekNextStartedActivity() != null }

        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(loginActivity).nextStartedActivity).setup().get()
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_devices)
        ShadowLooper.idleMainLooper()
        val list = home.requireViewById<RecyclerView>(R.id.devices_list)
        await { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        val rows = (0 until 2).map { list.getChildAt(it) }
        val other = rows.single { it.requireViewById<TextView>(R.id.device_last_activity).text != home.getString(R.string.devices_this_device) }

        other.requireViewById<View>(R.id.device_remove).performClick()
        await { list.adapter!!.itemCount == 1 }
        val fragment = home.currentFragment() as DevicesFragment
        val session = fragment.sessionManager.session!!
        val remaining = runBlocking { fragment.listDevicesService.execute(userAuthorization(session)).data.devices }
        assertEquals(listOf(session.deviceAccessKey), remaining.map { it.id })
    }
}
