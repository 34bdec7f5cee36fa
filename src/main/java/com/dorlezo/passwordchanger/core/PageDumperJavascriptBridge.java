package com.dorlezo.passwordchanger.core;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import u0.o;
import u0.v.b.p;

/**
 * Exposed to page scripts through a WebView JavaScript interface; kept so the method name survives
 * shrinking.
 */
@Keep
public final class PageDumperJavascriptBridge {

    /**
     * Called from page JavaScript, on a WebView background thread rather than the UI thread.
     */
    @JavascriptInterface
    public final void onPageDumpReady(final String pageUrl, final String pageDump) {
        this.callback.q(pageUrl, pageDump);
    }

    private final p<String, String, o> callback;

    public PageDumperJavascriptBridge(p<? super String, ? super String, o> callback) {
        this.callback = (p<String, String, o>) callback;
    }
}
