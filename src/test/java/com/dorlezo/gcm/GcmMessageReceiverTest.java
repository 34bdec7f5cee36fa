/*
 * Sends a push-receive broadcast aimed at the app's own package and checks that the manifest has a
 * receiver for it. It then checks that handling the broadcast shows a toast naming the extra's key
 * and logs the extra's value.
 */
package com.dorlezo.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GcmMessageReceiverTest {

    @Test
    public void aPushMessageReachesTheManifestReceiverWhichShowsAndLogsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("message", "vault changed");
        assertTrue(shadowOf(app).hasReceiverForIntent(push));

        app.sendBroadcast(push);
        // Broadcasts are delivered on the main looper, so until it is idled the receiver has not
        // run and there is no toast or log to read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("received message : message", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("content is : vault changed")));
    }
}
