/*
 * Connects JavaScript running in a WebView to a ScanCallback delegate during an inbox scan. The
 * page calls the annotated methods. query and fetchMails run the delegate on the IO dispatcher and
 * answer by evaluating onQuery, onFetchMails or onError with the caller's requestId, which lets
 * the page match each reply to its request. error and done are posted to the communicator's
 * handler. The delegate must be set before the page calls anything, because every call
 * dereferences it with !!.
 */
package com.dorlezo.mirror.javascriptbridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.dorlezo.core.common.util.extensions.escaped
import com.dorlezo.core.common.util.extensions.logError
import com.dorlezo.core.common.util.extensions.logWarning
import com.dorlezo.inboxscan.InboxScan.ScanCallback
import com.dorlezo.inboxscan.InboxScanAccount
import com.dorlezo.inboxscan.R
import com.dorlezo.webview.communication.ExecuteJavascriptInWebViewCommunicator
import com.dorlezo.webview.communication.WebViewCommunicator
import com.dorlezo.webview.extensions.executeJavascript
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class InboxScanJsInterface(
    val webView: WebView,
    val coroutineScope: CoroutineScope,
    var delegate: ScanCallback? = null,
    val webViewCommunicator: WebViewCommunicator
) : CoroutineScope by coroutineScope {

    private val gson = Gson()

    private fun evaluateJavascript(javascriptString: String) {
        webViewCommunicator.executeJavascript(webView, javascriptString)
    }

    private fun onError(requestId: String, @StringRes errorResId: Int) {
        val errorString = webView.context.getString(errorResId)
        // The localized message is escaped so that any quote inside it cannot end the
        // single-quoted JavaScript literal early.
        evaluateJavascript("onError('$requestId', '${errorString.escaped()}')")
    }

    @JavascriptInterface
    fun error(error: String) {
        (webViewCommunicator as ExecuteJavascriptInWebViewCommunicator).handler.post {
            delegate!!.onApplicationError(error)
        }
    }

    @JavascriptInterface
    fun done() {
        (webViewCommunicator as ExecuteJavascriptInWebViewCommunicator).handler.post {
            delegate!!.onScanEnded()
        }
    }

    @JavascriptInterface
    fun query(queryString: String, requestId: String) {
        // An IOException maps to the network message and any other Throwable maps to the unknown
        // message; both return early, so a requestId gets either onError or onQuery, never both.
        launch(Dispatchers.IO) {
            val messageIds = try {
                delegate!!.onScanQueryRequested(queryString)
            } catch (e: IOException) {
                logWarning(null, "Network error. ", e)
                onError(requestId, R.string.inbox_scan_progress_error_network)
                return@launch
            } catch (e: Throwable) {
                logError(null, "Unknown error. ", e)
                onError(requestId, R.string.inbox_scan_progress_error_unknown)
                return@launch
            }
            // Escaping lets the JSON sit inside a single-quoted JavaScript string.
            val json = gson.toJson(messageIds).escaped()
            evaluateJavascript("onQuery('$requestId', '$json')")
        }
    }

    @JavascriptInterface
    fun fetchMails(messageIdsJson: String, requestId: String) {
        // Parsing happens on the calling thread before launch, so malformed JSON throws here and
        // the page receives no onError.
        val list = gson.fromJson<Array<String>>(messageIdsJson, Array<String>::class.java).toList()
        launch(Dispatchers.IO) {
            val mails = try {
                delegate!!.onScanFetchRequested(list)
            } catch (e: IOException) {
                logWarning(null, "Network error. ", e)
                onError(requestId, R.string.inbox_scan_progress_error_network)
                return@launch
            } catch (e: Throwable) {
                logError(null, "Unknown error. ", e)
                onError(requestId, R.string.inbox_scan_progress_error_unknown)
                return@launch
            }
            val json = gson.toJson(mails).escaped()
            evaluateJavascript("onFetchMails('$requestId', '$json')")
        }
    }

    @JavascriptInterface
    fun userAccounts(accountsJson: String) {
        // The detected accounts go to the delegate only, and no reply is sent back to the page.
        val importableAccounts: List<InboxScanAccount> = gson.fromJson(accountsJson, Array<InboxScanAccount>::class.java).toList()
        launch(Dispatchers.IO) {
            delegate!!.onAccountDetected(importableAccounts)
        }
    }
}
