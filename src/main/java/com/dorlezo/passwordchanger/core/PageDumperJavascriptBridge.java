/*
 * Exposes one method to JavaScript through the Android WebView bridge. Each onPageDumpReady call
 * from the page passes the page URL and the dump text, unchanged, to the Kotlin callback given in
 * the constructor. @Keep stops code shrinking from removing the class.
 */
package com.dorlezo.passwordchanger.core;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@Keep
public final class PageDumperJavascriptBridge {

    @JavascriptInterface
    public final void onPageDumpReady(final String pageUrl, final String pageDump) {
        this.callback.invoke(pageUrl, pageDump);
    }

    private final Function2<String, String, Unit> callback;

    public PageDumperJavascriptBridge(Function2<? super String, ? super String, Unit> callback) {
        this.callback = (Function2<String, String, Unit>) callback;
    }
}
