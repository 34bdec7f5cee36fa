/*
 * Sends the store's INSTALL_REFERRER broadcast to this app's own package and idles the main looper
 * so that the manifest's receiver handles it. It then checks what LanvirenReceiver gives back for
 * the context. An empty referrer must give null, and a percent-encoded one must come back decoded.
 * One with a percent sign that is not followed by two hex digits must give null without the
 * receiver throwing.
 */
package com.lanviren.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeLanvirenReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void sendReferrer(String referrer) {
        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(context.getPackageName()).putExtra("referrer", referrer));
        // Robolectric delivers the broadcast on the main looper, so idling it runs the receiver
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStoreReferrerIsKeptDecodedAndAnEmptyOneIsDropped() {
        sendReferrer("");
        assertNull(LanvirenReceiver.a(context));

        sendReferrer("utm_source%3Dstore%26utm_medium%3Dsearch");
        assertEquals("utm_source=store&utm_medium=search", LanvirenReceiver.a(context));
    }

    @Test
    public void aReferrerWithABarePercentSignIsDroppedWithoutACrash() {
        sendReferrer("utm_campaign=50%_off");
        assertNull(LanvirenReceiver.a(context));
    }
}
