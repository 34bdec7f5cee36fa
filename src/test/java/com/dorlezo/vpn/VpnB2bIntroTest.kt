/*
 * Checks that the home screen's navigation action to the team VPN intro starts an activity which,
 * when built from that started intent plus an origin extra, shows the team title, hides the second
 * button, finishes when its one remaining button is clicked, and logs a close with the team
 * subaction and that origin.
 */
package com.dorlezo.vpn

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.dorlezo.DrawerNavigationDirections
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VpnB2bIntroTest {

    @Test
    fun homeOpensTheTeamIntroWhichOnlyCloses() {
        val home = openHome()
        home.findNavController(R.id.nav_host_fragment).navigate(DrawerNavigationDirections.goToVpnB2bIntro())
        // The origin is put on the started intent here, and the final log check looks for this
        // same value.
        val opened = shadowOf(home).nextStartedActivity.putExtra("origin", "vpn_screen")
        val intro = Robolectric.buildActivity(VpnB2bIntroActivity::class.java, opened).setup().get()
        assertEquals("The VPN is not part of your team's plan", intro.findViewById<TextView>(R.id.title_textview)!!.text.toString())
        assertEquals(View.GONE, intro.findViewById<View>(R.id.negative_button_textview)!!.visibility)

        intro.findViewById<View>(R.id.positive_button_textview)!!.performClick()

        assertTrue(intro.isFinishing)
        val logs = ShadowLog.getLogsForTag("UsageLog").toString()
        assertTrue(logs, logs.contains("\"action\":\"close\"") && logs.contains("\"subaction\":\"team\"") && logs.contains("vpn_screen"))
    }
}
