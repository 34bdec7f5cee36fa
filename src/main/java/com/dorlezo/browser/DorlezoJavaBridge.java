/*
 * Connects one WebView tab to native code. JavaScript events arrive through sendevent, which
 * captures them with the cached URL and title and hands them to a new thread. That thread converts
 * everything to UTF-8 bytes and calls the native sendMessage under this object's lock, so forwards
 * from one bridge never overlap. Native code injects script back with executeJs, which posts a
 * javascript: URL load to the WebView. Finalization sends a TAB_CLOSED event.
 */
package com.dorlezo.browser;

import android.os.Handler;
import android.webkit.WebView;

import com.dorlezo.logging.Logger;

import java.io.UnsupportedEncodingException;

public class DorlezoJavaBridge {

    // for caching title and url
    private String title, url;

    /**
     * Events are dropped while this is null.
     */
    private String tabId;

    WebView webView;

    public DorlezoJavaBridge(WebView kWebView, String tabId) {

        this.webView = kWebView;
        this.tabId = tabId;


        String newLine = "";
        if (this.tabId == null)
            newLine = "null";
        else
            newLine = this.tabId;
        Logger.info("JS CALL", "DorlezoJavaBridge initialized with tabId: " + newLine);
    }


    /**
     * Messages over 50 characters are cut to their first 50 for logging.
     */
    protected String truncateForLog(String msg)
    {
         return (msg.length()>50?msg.substring(0, 50):msg);
    }

    public void copyTitle(String title) {
        if (title != null)
            this.title = new String(title);
        else
            this.title = "";
    }

    public void executeJs(String jsParam1, String jsParam2) {

        // Both arguments are copied with new String, which throws on null, so each must be
        // non-null.
        final String jsParams = new String(jsParam2);
        final String jsScript = new String(jsParam1);

        if (webView == null) {
            Logger.warn("webview","Error in injecting JS script : webview is null in DorlezoJavaBridge");
            return;
        }

        // post runs the task on the WebView's UI thread, where loadUrl is called.
        webView.post(new ScriptInjectTask(jsScript));
    }

    Handler handler = new Handler();

    /**
     * On garbage collection this emits TAB_CLOSED through the normal send path. Any throwable is
     * swallowed, and super.finalize is skipped if tab_closed throws.
     */
    @Override
    public void finalize() {
        try {
            this.tab_closed();
            super.finalize();
        } catch (Throwable p) {
        }
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public native void sendMessage(byte[] byte_json, byte[] byte_url,
                                   byte[] byte_title, byte[] byte_tabId);

    public void sendevent(String js_data) {
        final String message = js_data;

        if (message == null) {
            Logger.warn("webview", "event is null, return");
            return;
        }

        if (tabId == null) {
            Logger.warn("webview", "mTabId is null, return");
            return;
        }


        // Queue this event to be send by another thread

        final String message_url = new String(((getUrl() == null) ? ""
                : getUrl()));
        final String message_title = new String(((getTitle() == null) ? ""
                : getTitle()));
        // A null URL or title becomes an empty string, and all four values are captured before the
        // thread starts, so a later setUrl or copyTitle does not change an event already queued.
        final String message_data = new String(message);
        final String message_tabId = new String(tabId);

        Logger.info("webview", "Receiving Js message from tabId: " + tabId + " message: " + truncateForLog(message));

        // Each event gets its own thread, so the order in which events reach native code is not
        // fixed, though the synchronized sendevent_job keeps sends from overlapping.
        new Thread(new MessageForwardTask(message_data, message_url, message_title,
                message_tabId)).start();

        Logger.info("webview", "Have queued Js message from tabId: " + tabId + " message: " + truncateForLog(message));
    }

    public void sendjslog(String message) {
        return;
    }

    /*
     * Called from a background thread to forward a JavaScript event to the
     * native code.
     */
    public synchronized void sendevent_job(String js_data, String url,
                                           String title, String tabId) {
        byte[] byte_json = null;
        byte[] byte_url = null;
        byte[] byte_title = null;
        byte[] byte_tabId = null;
        // If any conversion throws, nothing is sent. Java guarantees UTF-8 support, so this branch
        // is not expected to run.
        boolean valid_conversion = true;

        // convert all to byte arrays...
        try {
            byte_json = js_data.getBytes("UTF-8");
            byte_url = url.getBytes("UTF-8");
            byte_title = title.getBytes("UTF-8");
            byte_tabId = tabId.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.info("webview", "the conversion to utf-8 failed.", e);
            valid_conversion = false;
        }

        if (valid_conversion) {
            Logger.info("webview", "Start Forwarding Js message to nativecode, from tabId: " + tabId
                    + " message: " + truncateForLog(js_data));

            sendMessage(byte_json, byte_url, byte_title, byte_tabId);

            Logger.info("webview", "End Forwarding Js message to nativecode, from tabId: " + tabId
                    + " message: " + truncateForLog(js_data));

        }

    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void tab_closed() {
        // The fixed TAB_CLOSED string goes through sendevent, so, like any event, it is dropped
        // when tabId is null.
        this.sendevent("action=event&eventType=TAB_CLOSED&//");
        return;
    }

    class ScriptInjectTask implements Runnable {
        String script;

        public ScriptInjectTask(String str) {
            this.script = str;
        }

        public void run() {
            try {
                // Failures from loadUrl are logged and not rethrown, and the Error branch logs
                // without the throwable.
                webView.loadUrl("javascript:" + this.script);
            } catch (Error e) {
                Logger.warn("webview", "[ScriptInjectTask@" + webView.hashCode() + "]");
            } catch (Exception e) {
                Logger.warn("webview", "[ScriptInjectTask@" + webView.hashCode() + "]", e);
            }
        }
    }

    class MessageForwardTask implements Runnable {
        String message;
        String message_url;
        String message_title;
        String message_tabId;

        public MessageForwardTask(String message, String url, String title,
                                  String tabId) {
            this.message = message;
            this.message_url = url;
            this.message_title = title;
            this.message_tabId = tabId;
        }

        public void run() {
            sendevent_job(this.message, this.message_url, this.message_title,
                    this.message_tabId);

        }

    }


}
