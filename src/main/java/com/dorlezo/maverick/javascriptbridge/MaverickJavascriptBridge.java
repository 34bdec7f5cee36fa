/*
 * Exposes two methods to JavaScript in a WebView through @JavascriptInterface, and @Keep keeps
 * code shrinking from removing or renaming them. Event strings go straight to the host's
 * handleEvent. Debug strings are sent unchanged over the debugger's web socket when a debugger was
 * supplied.
 */
package com.dorlezo.maverick.javascriptbridge;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.dorlezo.maverick.Maverick;
import com.dorlezo.maverick.MaverickHost;
import com.dorlezo.maverick.debug.MaverickDebugger;
import com.dorlezo.maverick.debug.MaverickDebuggerImpl;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.WebSocket;
import okhttp3.internal.ws.RealWebSocket;

@Keep
public final class MaverickJavascriptBridge {
    public final Maverick maverick;
    public final MaverickDebugger maverickDebugger;

    public MaverickJavascriptBridge(Maverick maverick, MaverickDebugger maverickDebugger) {
        if (maverick != null) {
            this.maverick = maverick;
            // The debugger may be null, but the maverick may not.
            this.maverickDebugger = maverickDebugger;
            return;
        }
        Intrinsics.throwParameterIsNullException("maverick");
        throw null;
    }

    public final Maverick getMaverick() {
        return this.maverick;
    }

    public final MaverickDebugger getMaverickDebugger() {
        return this.maverickDebugger;
    }

    @JavascriptInterface
    public final void sendDebugInfoToMaverickHost(String data) {
        if (data != null) {
            MaverickDebugger debugger = this.maverickDebugger;
            // Without a debugger the debug data is dropped silently. With one, its web socket must
            // already be set or an exception is thrown.
            if (debugger != null) {
                WebSocket webSocket = ((MaverickDebuggerImpl) debugger).webSocket;
                if (webSocket == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webSocket");
                    throw null;
                }
                ((RealWebSocket) webSocket).send(data);
                return;
            }
            return;
        }
        Intrinsics.throwParameterIsNullException("data");
        throw null;
    }

    @JavascriptInterface
    public final void sendToMaverickHost(String event) {
        if (event != null) {
            ((MaverickHost) this.maverick).handleEvent(event);
            return;
        }
        Intrinsics.throwParameterIsNullException("event");
        throw null;
    }
}
