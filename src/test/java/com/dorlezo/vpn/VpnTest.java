/*
 * Drives the VPN parts of the app under Robolectric and checks them from the outside: the
 * activities they start, the results they set and the usage events they write. Each test sets up
 * its own service, broadcasts or activities, then reads the outcome from shadows and from the log
 * lines tagged UsageLog. Those lines are matched as JSON fragments.
 */
package com.dorlezo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorlezo.R;
import com.dorlezo.ui.activities.SplashScreenActivity;
import com.dorlezo.vpn.country.VpnSelectCountryActivity;
import com.northghost.caketube.pojo.ServerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {

    @Test
    public void tileWithoutTheVpnCapabilitySendsTheUserToTheVpnScreen() {
        VpnTileService tile = Robolectric.setupService(VpnTileService.class);
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals("VPN", tile.getQsTile().getLabel().toString());

        tile.onClick();

        // The click is expected to open a deep link that names the tile as its origin, not to
        // start the VPN itself.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("exampleapp://vpn?origin=quick_settings_tile", opened.getDataString());
        // Resolving the intent checks that the manifest routes this link to the splash screen, not
        // that the splash screen ran.
        assertEquals(SplashScreenActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }

    @Test
    public void receiversLogTheStatusAndTheDisconnectCommand() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside the app, so only its own receivers get it.
        app.sendBroadcast(new Intent("com.dorlezo.intent.vpn.action.STATUS").setPackage("com.dorlezo")
                .putExtra("com.dorlezo.intent.vpn.status.code", "LEVEL_AUTH_FAILED")
                .putExtra("com.dorlezo.intent.vpn.status.time", 2500L));
        app.sendBroadcast(new Intent("com.dorlezo.intent.vpn.action.DISCONNECT").setPackage("com.dorlezo"));
        // Robolectric delivers broadcasts through the main looper, so without idling it neither
        // receiver would run and nothing would be logged.
        ShadowLooper.idleMainLooper();

        String logs = ShadowLog.getLogsForTag("UsageLog").toString();
        // The failure status is expected as connect_failure with subaction 204, and the 2500 time
        // extra is expected to appear as "2".
        assertTrue(logs, logs.contains("\"action\":\"connect_failure\"") && logs.contains("\"subaction\":\"204\"")
                && logs.contains("\"time\":\"2\""));
        assertTrue(logs, logs.contains("\"action\":\"disconnect\"") && logs.contains("vpn_notification"));
    }

    @Test
    public void theIntroOffersPremiumToAFreeUserAndOnlyClosesForATeam() {
        // Status 1 is expected to be logged as the free plan, and the origin extra becomes the
        // origin of each intro event.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VpnIntroActivity.class)
                .putExtra("extra_user_status", 1).putExtra("extra_origin", "vpn_screen");
        VpnIntroActivity free = Robolectric.buildActivity(VpnIntroActivity.class, intent).setup().get();
        assertEquals("Browse safely with the VPN", ((TextView) free.findViewById(R.id.title_textview)).getText().toString());

        free.findViewById(R.id.positive_button_textview).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(free).getResultCode());
        assertTrue(free.isFinishing());
        String logs = ShadowLog.getLogsForTag("UsageLog").toString();
        assertTrue(logs, logs.contains("\"action\":\"go_premium\"") && logs.contains("\"subaction\":\"free\"")
                && logs.contains("vpn_screen"));
        // The display event is written during setup, before the click; the match is exact, so a
        // change in field order breaks it.
        assertTrue(logs, logs.contains("{\"type\":\"vpn_intro\",\"action\":\"display\",\"subaction\":\"free\",\"origin\":\"vpn_screen\"}"));

        // putExtra changes the same intent, so the team activity keeps the vpn_screen origin and
        // only the status differs.
        VpnIntroActivity team = Robolectric.buildActivity(VpnIntroActivity.class, intent.putExtra("extra_user_status", 4)).setup().get();
        assertEquals("Got it", ((TextView) team.findViewById(R.id.negative_button_textview)).getText().toString());
    }

    @Test
    public void choosingACountrySelectsItsServer() throws Exception {
        d.m.a.e.addServer(new ServerItem("FR"));
        d.m.a.e.addServer(new ServerItem("DE"));
        VpnSelectCountryActivity activity = Robolectric.setupActivity(VpnSelectCountryActivity.class);
        RecyclerView list = activity.findViewById(R.id.vpn_select_country_recycler_view);
        // Polls up to 50 times, 20 ms apart, for the adapter; sleeping lets other threads progress
        // and idling runs what they post back.
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Without measure and layout the list creates no view holders and the lookup below returns
        // null; measure(0, 0) passes unspecified specs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // Sorted by name: France first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The choice is read back from the VpnManager singleton, and the activity must close
        // itself once a country is picked.
        assertEquals("FR", VpnManager.getInstance().getSelectedServer().server.getCountry());
        assertTrue(activity.isFinishing());
    }
}
