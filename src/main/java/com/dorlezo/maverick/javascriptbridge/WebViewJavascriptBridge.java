/*
 * Receives URL-encoded events from a page's JavaScript, decodes them and relays them to the
 * Maverick host as "messageFromJS" messages tagged with a tab id. sendDorlezoEvent decodes and
 * logs the event. forwardToMaverick then moves onto the main thread, strips the trailing
 * terminator, appends the page URL and title, and resolves the tab id through the host's
 * TabRegistry. The first time a tab id is seen without a stored web view, "tabOpened" is sent for
 * it.
 */
package com.dorlezo.maverick.javascriptbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.dorlezo.maverick.Maverick;
import com.dorlezo.maverick.MaverickHost;
import com.dorlezo.maverick.MaverickLogger;
import com.dorlezo.maverick.TabIdResolver;
import com.dorlezo.maverick.TabRegistry;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Keep
public final class WebViewJavascriptBridge {
    public final Maverick maverick;
    public final WebView webView;

    public WebViewJavascriptBridge(Maverick maverick, WebView webView) {
        if (maverick == null) {
            Intrinsics.throwParameterIsNullException("maverick");
            throw null;
        } else if (webView != null) {
            this.maverick = maverick;
            this.webView = webView;
        } else {
            Intrinsics.throwParameterIsNullException("webView");
            throw null;
        }
    }

    /**
     * Escapes the delimiters of the key=value&...// message format so a URL or title cannot break
     * it. For example, "a=b&c//d" becomes "a--equ--b--amp--c--dbsl--d". A null input gives an
     * empty string, and a single slash is left as it is.
     */
    private final String encodeForMaverick(String str) {
        if (str == null) {
            return "";
        }
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "&", "--amp--", false), "=", "--equ--", false), "//", "--dbsl--", false);
    }

    private final void forwardToMaverick(String str) {
        Looper mainLooper = Looper.getMainLooper();
        // JavaScript interface calls arrive off the main thread, and WebView getters must run on
        // it, so the call is re-posted to the main looper and this invocation returns.
        if (!Intrinsics.areEqual(Looper.myLooper(), mainLooper)) {
            final String event = str;
            new Handler(mainLooper).post(new Runnable() {
                @Override
                public final void run() {
                    WebViewJavascriptBridge.this.forwardToMaverick(event);
                }
            });
            return;
        }
        // Strips the trailing terminator so the page context can be appended
        int length = str.length();
        // For example, "type=x&//" becomes "type=x", and "type=x//" also becomes "type=x". A
        // string with neither ending is kept whole.
        if (StringsKt.endsWith((CharSequence) str, "&//", false)) {
            str = str.substring(0, length - 3);
            Intrinsics.checkExpressionValueIsNotNull(str, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else if (StringsKt.endsWith((CharSequence) str, "//", false)) {
            str = str.substring(0, length - 2);
            Intrinsics.checkExpressionValueIsNotNull(str, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        String encodedUrl = encodeForMaverick(this.webView.getUrl());
        String encodedTitle = encodeForMaverick(this.webView.getTitle());
        MaverickHost maverickHost = (MaverickHost) this.maverick;
        TabRegistry tabRegistry = maverickHost.getTabRegistry();
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwParameterIsNullException("webView");
            throw null;
        }
        // Looks up the resolver registered for this web view, dropping entries whose web view is gone
        Iterator iterator = CollectionsKt.toList(tabRegistry.entries).iterator();
        TabIdResolver tabIdResolver;
        while (true) {
            if (!iterator.hasNext()) {
                tabIdResolver = tabRegistry.defaultTabIdResolver;
                break;
            }
            TabRegistry.Entry entry = (TabRegistry.Entry) iterator.next();
            WebView view = entry.webView.get();
            if (view == null) {
                tabRegistry.entries.remove(entry);
                continue;
            }
            if (!Intrinsics.areEqual(webView, view)) {
                continue;
            }
            tabIdResolver = entry.tabIdResolver.get();
            // A registered resolver that has been garbage-collected also falls back to the
            // default.
            if (tabIdResolver == null) {
                tabIdResolver = tabRegistry.defaultTabIdResolver;
            }
            break;
        }
        int tabId = tabIdResolver.getTabId(webView);
        // A tab id with no stored reference counts as newly opened and is announced. Later calls
        // find the reference and skip the announcement.
        WeakReference<WebView> reference = tabRegistry.tabs.get(tabId);
        if (reference == null) {
            Maverick registryMaverick = tabRegistry.maverick;
            ((MaverickHost) registryMaverick).sendMessage("tabOpened", null, Integer.valueOf(tabId));
        }
        // The stored reference is replaced when it is missing or points to another or collected
        // web view, so afterwards the id maps to this view.
        if (reference == null || !Intrinsics.areEqual(reference.get(), webView)) {
            tabRegistry.tabs.put(tabId, new WeakReference<>(webView));
        }
        // The URL goes under both url and location. For example, "type=x" with URL U and title T
        // becomes "type=x&url=U&location=U&pageTitle=T//".
        StringBuilder builder = new StringBuilder(str + "&url=" + encodedUrl + "&location=" + encodedUrl);
        builder.append("&pageTitle=");
        builder.append(encodedTitle);
        builder.append("//");
        maverickHost.sendMessage("messageFromJS", builder.toString(), Integer.valueOf(tabId));
    }

    public final Maverick getMaverick() {
        return this.maverick;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    @JavascriptInterface
    public final void sendDorlezoEvent(String str) {
        if (str != null) {
            try {
                // Decoding turns percent escapes into characters and "+" into spaces before the
                // text is logged and forwarded.
                String decode = URLDecoder.decode(str, "UTF-8");
                Intrinsics.checkExpressionValueIsNotNull(decode, "decodedEvent");
                if (decode != null) {
                    MaverickLogger.Logger logger = MaverickLogger.logger;
                    // Logging is skipped when no logger has been installed.
                    if (logger != null) {
                        StringBuilder builder = new StringBuilder("#Maverick# \nInjectJS => Host:\n");
                        builder.append("> ".concat(decode));
                        logger.log(builder.toString());
                    }
                    forwardToMaverick(decode);
                } else {
                    Intrinsics.throwParameterIsNullException("text");
                    throw null;
                }
            } catch (UnsupportedEncodingException e) {
                // Events that cannot be decoded are ignored
            }
        } else {
            Intrinsics.throwParameterIsNullException("event");
            throw null;
        }
    }
}
