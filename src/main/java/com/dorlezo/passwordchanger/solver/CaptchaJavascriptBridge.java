/*
 * Exposes captchaSolved to page JavaScript and hands the resolution string, unchanged, to the
 * Kotlin callback supplied at construction. WebView runs bridge calls on a background thread, not
 * the main thread, so the callback must not touch views directly.
 */
package com.dorlezo.passwordchanger.solver;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Keep
public final class CaptchaJavascriptBridge {

    @JavascriptInterface
    public final void captchaSolved(String resolution) {
        this.callback.invoke(resolution);
    }

    private final Function1<String, Unit> callback;

    public CaptchaJavascriptBridge(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }
}
