package com.dorlezo.passwordchanger.javascriptbridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import com.dorlezo.maverick.MaverickBridgeInitializer
import com.dorlezo.maverick.MaverickInitializer
import com.dorlezo.maverick.MaverickWrapper
import com.dorlezo.maverick.executor.MaverickExecutor
import com.dorlezo.passwordchanger.tab.TabInfo
import com.dorlezo.passwordchanger.tab.TabManager
import com.dorlezo.util.StringEscaper
import com.dorlezo.util.coroutines.CoroutineLauncher
import com.dorlezo.util.webview.WebViewCommunicator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ac
import kotlinx.coroutines.ay
import kotlinx.coroutines.cw

/**
 * Callback based implementation of JavaScript browser interface.
 *
 * Actions requested from JavaScript are performed on the tab WebViews, and the results are pushed
 * back through callbacks evaluated on the mirror WebView.
 */
@Keep
class CallbackBasedBrowserImpl(
    maverickInitializer: MaverickInitializer,
    /**
     * Bridge used to run tasks on the WebViews and to evaluate JavaScript callbacks
     */
    private val webViewCommunicator: WebViewCommunicator,
    /**
     * Manager holding the tabs associated with an ID
     */
    private val tabManager: TabManager,
    /**
     * Dispatcher used to run a coroutine
     */
    private val coroutineDispatcher: ac = ay.b
) {
    /**
     * This is the time budget for each JS-requested action: 10 s, which is 10,000 ms.
     */
    private val TIME_OUT_IN_MILLESECOND = TimeUnit.SECONDS.toMillis(10)

    /**
     * This cast throws ClassCastException at construction time for any initializer that is not a
     * MaverickBridgeInitializer.
     */
    private val maverickWrapper: MaverickWrapper = (maverickInitializer as MaverickBridgeInitializer).wrapper

    /**
     * WebView responsible for communicating with the Javascript side.
     * The callbacks are evaluated on it.
     */
    private val mirrorExecutor: WebView = maverickWrapper.executor()

    /**
     * Create a new tab object.
     *
     * @param domain refer to domain of the page that we are trying to interact with
     * @param mode   used to configure the WebView
     * @param id     callback id from JS
     */
    @JavascriptInterface
    fun init(domain: String, mode: String, id: Int) {
        // The WebView is created, configured and registered inside execute, and onInit is only
        // sent once the tab ID is stored. A follow-up call with that ID can therefore find the
        // tab.
        webViewCommunicator.execute {
            val webView = WebView(tabManager.context)
            tabManager.configurator.configure(webView, null, null, tabManager.idAllocator, mode)
            val tabId = tabManager.idAllocator.allocate(webView)
            tabManager.tabs.put(tabId, TabInfo(webView, domain))
            onInit(id, tabId)
        }
    }

    @JavascriptInterface
    fun goTo(viewId: Int, url: String, id: Int) {
        tryWithTimeOutError(viewId, id) {
            it.loadUrl(url)
            // onActionDone waits for the loaded document to reach DOCUMENT_COMPLETE, not just for
            // loadUrl to return.
            maverickWrapper.awaitState(viewId, MaverickExecutor.State.DOCUMENT_COMPLETE)
            onActionDone(id)
        }
    }

    @JavascriptInterface
    fun fillOrClickElement(viewId: Int, message: String, id: Int) {
        // A failed fill or click is reported to JS as "Timeout error", whatever the exception was.
        tryWithTimeOutError(viewId, id) {
            maverickWrapper.fillOrClickElement(viewId, message)
            onActionDone(id)
        }
    }

    @JavascriptInterface
    fun sendNow(viewId: Int, id: Int) {
        tryWithTimeOutError(viewId, id) {
            // A null DOM is reported as an error rather than sent as an empty payload.
            val dom = maverickWrapper.requestDom(viewId)
            if (dom != null) {
                sendNowDone(it, id, dom)
            } else {
                onError(id, "Dom structure empty")
            }
        }
    }

    /**
     * Wait for the page to be stable. This function is called explicitly by JS side.
     */
    @JavascriptInterface
    fun waitForPageToStabilize(tabId: Int, id: Int) {
        // Uses the "done" variant, so if stabilizing fails or times out, JS still gets
        // onActionDone and its flow carries on.
        tryWithTimeOutDone(tabId, id) {
            maverickWrapper.waitForStable(tabId)
            onActionDone(id)
        }
    }

    @JavascriptInterface
    fun clearCache(viewId: Int, id: Int) {
        // An unknown tab returns without any callback, so the JS callback for this id is never
        // invoked.
        val tabInfo = tabManager.getTab(viewId) ?: return
        webViewCommunicator.execute {
            tabInfo.webView.clearCache(true)
            onActionDone(id)
        }
    }

    @JavascriptInterface
    fun url(viewId: Int, id: Int) {
        // An unknown tab returns without any callback, just like clearCache.
        val tabInfo = tabManager.getTab(viewId) ?: return
        webViewCommunicator.execute {
            // The URL may be null. escapeForJs turns it into the text "null" through toString.
            onUrl(id, tabInfo.webView.url)
        }
    }

    /**
     * Clearing cookies is not implemented, this call does nothing.
     */
    @JavascriptInterface
    fun clearCookies(viewId: Int, id: Int) {
    }

    /**
     * Clearing the local storage is not implemented, this call does nothing.
     */
    @JavascriptInterface
    fun clearLocalStorage(viewId: Int, id: Int) {
    }

    /**
     * Clearing the session storage is not implemented, this call does nothing.
     */
    @JavascriptInterface
    fun clearSessionStorage(viewId: Int, id: Int) {
    }

    @JavascriptInterface
    fun exit(viewId: Int, id: Int) {
        // Only the ID-to-tab mapping is removed. onActionDone is sent even if no tab had this ID.
        tabManager.tabs.remove(viewId)
        onActionDone(id)
    }

    internal fun sendNowDone(webView: WebView, id: Int, message: String) {
        val title = webView.title
        val url = webView.url
        // The DOM passes through StringEscaper, while title and URL use escapeForJs. Every value
        // ends up inside a single-quoted JS literal in the callback.
        val safeTags = StringEscaper.escape(message)
        webViewCommunicator.evaluate(
            mirrorExecutor,
            "onSendNowDone('$id', '$safeTags', '${title.escapeForJs()}', '${url.escapeForJs()}')"
        )
    }

    private fun onActionDone(id: Int) {
        webViewCommunicator.evaluate(mirrorExecutor, "onActionDone('$id')")
    }

    private fun onError(id: Int, error: String) {
        webViewCommunicator.evaluate(mirrorExecutor, "onError('$id', '$error')")
    }

    /**
     * The view ID is sent as a bare number, while the callback id is quoted as a string.
     */
    private fun onInit(id: Int, viewId: Int) {
        webViewCommunicator.evaluate(mirrorExecutor, "onInit('$id', $viewId)")
    }

    private fun onUrl(id: Int, url: String?) {
        webViewCommunicator.evaluate(mirrorExecutor, "onUrl('$id', '${url.escapeForJs()}')")
    }

    /**
     * Escapes a value so it can be placed inside a single-quoted JavaScript string.
     */
    private fun String?.escapeForJs(): String =
        toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    private fun tryWithTimeOutDone(tabId: Int, id: Int, block: suspend (WebView) -> Unit) {
        tryWithTimeOut(tabId, id, true, block)
    }

    private fun tryWithTimeOutError(tabId: Int, id: Int, block: suspend (WebView) -> Unit) {
        tryWithTimeOut(tabId, id, false, block)
    }

    /**
     * Exceptions thrown while the block runs are reported by isDone: true acknowledges the request
     * as done and false reports "Timeout error". An unknown tabId is reported as "No tab found"
     * without launching anything.
     */
    private fun tryWithTimeOut(tabId: Int, id: Int, isDone: Boolean, block: suspend (WebView) -> Unit) {
        val realWebView = tabManager.tabs[tabId]?.webView
        if (realWebView != null) {
            CoroutineLauncher.launch(coroutineDispatcher) {
                try {
                    cw.a(TIME_OUT_IN_MILLESECOND) {
                        block.invoke(realWebView)
                    }
                } catch (exception: Exception) {
                    if (isDone) {
                        onActionDone(id)
                    } else {
                        onError(id, "Timeout error")
                    }
                    return@launch
                }
            }
            if (realWebView != null) {
                return
            }
        }
        onError(id, "No tab found")
    }
}
