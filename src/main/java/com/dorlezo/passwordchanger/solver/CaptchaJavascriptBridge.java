package com.dorlezo.passwordchanger.solver;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import u0.o;
import u0.v.b.l;

/**
 * Kept so the JavaScript-visible method name is not renamed or stripped.
 */
@Keep
public final class CaptchaJavascriptBridge {

    /**
     * Invoked by page JavaScript on a WebView background thread; the callback must not touch views
     * directly.
     */
    @JavascriptInterface
    public final void captchaSolved(String resolution) {
        this.callback.g(resolution);
    }

    private final l<String, o> callback;

    public CaptchaJavascriptBridge(l<? super String, o> callback) {
        this.callback = (l<String, o>) callback;
    }
}
