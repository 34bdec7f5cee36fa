/*
 * With the application marked debuggable, core traces arrive as broadcasts and go to one of two
 * outputs. First a trace is shown as text in an overlay window service. Then, once the static
 * debug settings turn file tracing on, traces are appended to trace.log in a temporary directory,
 * and an entry containing "KWLog.h" is left out.
 */
package com.dorlezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorlezo.util.DebugSettings;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.debug.TraceDebugWindow;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class TraceDebugTest {

    private static void sendTrace(Context context, String trace) {
        // The broadcast is limited to the app's package. Idling the main looper then delivers it
        // before this method returns.
        context.sendBroadcast(new Intent("com.dorlezo.TRACEDEBUG").setPackage(context.getPackageName())
                .putExtra("trace_debug", trace).putExtra("timestamp", 42L));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDebugBuildShowsTheCoresTracesInAWindowOrWritesThemToTheTraceFile() throws Exception {
        DorlezoApplication app = (DorlezoApplication) RuntimeEnvironment.getApplication();
        // The debuggable flag is set before DebugUtils.init and before the receiver is registered,
        // so both see a debug build.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugUtils.init(app);
        app.registerTraceReceiver();

        sendTrace(app, "sync failed");
        TraceDebugWindow window = Robolectric.buildService(TraceDebugWindow.class).create().get();
        // Two queued service starts are fed to the window with start ids 1 and 2, yet exactly one
        // view must exist afterwards.
        window.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        window.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        WindowManager windowManager = (WindowManager) window.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews();
        assertEquals(1, views.size());
        assertEquals("sync failed", ((TextView) views.get(0).findViewById(R.id.textView)).getText().toString());

        File dir = Files.createTempDirectory("traces").toFile();
        DebugSettings.traceToFile = true;
        DebugSettings.traceDirectory = dir.getPath();
        // The file name is given without an extension; the reader below expects ".log" appended to
        // it.
        DebugSettings.traceFileName = "trace";
        sendTrace(app, "KWLog.h: dropped");
        sendTrace(app, "decrypt failed");
        String log = new String(Files.readAllBytes(new File(dir, "trace.log").toPath()));
        // Each trace is written after a "TRACE :" header, followed by a line break and a tab.
        assertTrue(log.contains("TRACE :\n\tdecrypt failed"));
        assertTrue(!log.contains("KWLog.h"));
    }
}
