/*
 * Checks that the app's manifest exposes `DorlezoCustomTabsService` for the custom tabs connection
 * action. It also checks that the binder the service returns answers warmup, new session and URL
 * prefetch calls with true.
 */
package com.dorlezo.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DorlezoCustomTabsServiceTest {

    /** An app that looks for a custom tabs provider finds the app's service, binds it and opens a session. */
    @Test
    public void anAppBindsTheCustomTabsProviderAndOpensASession() throws Exception {
        // Limiting the intent to this app's package keeps other installed providers out of the
        // count.
        Intent connect = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> providers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(connect, 0);
        assertEquals(1, providers.size());
        assertEquals(DorlezoCustomTabsService.class.getName(), providers.get(0).serviceInfo.name);

        // `create()` runs the service's `onCreate` before `onBind`, as a real bind would.
        IBinder binder = Robolectric.buildService(DorlezoCustomTabsService.class, connect).create().get().onBind(connect);
        // In the same process, `asInterface` returns the local stub, so the calls below run
        // directly without IPC.
        ICustomTabsService service = ICustomTabsService.Stub.asInterface(binder);
        assertTrue(service.warmup(0L));
        // The callback's binder identifies the session, so `mayLaunchUrl` must be given this same
        // object.
        ICustomTabsCallback session = new ICustomTabsCallback.Stub() {
            @Override public void onNavigationEvent(int navigationEvent, Bundle extras) {}
            @Override public void extraCallback(String callbackName, Bundle args) {}
            @Override public void onMessageChannelReady(Bundle extras) {}
            @Override public void onPostMessage(String message, Bundle extras) {}
            @Override public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {}
        };
        assertTrue(service.newSession(session));
        // The null extras and null list of other likely URLs are still expected to be accepted.
        assertTrue(service.mayLaunchUrl(session, Uri.parse("https://example.com"), null, null));
    }
}
