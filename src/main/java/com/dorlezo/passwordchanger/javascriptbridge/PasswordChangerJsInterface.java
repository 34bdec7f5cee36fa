/*
 * Links JavaScript running in a WebView to native delegates, keyed by an integer reset id.
 * addDelegate registers a delegate together with its new password. Each method marked
 * @JavascriptInterface hands its work to webViewCommunicator.post, and the posted callback then
 * looks up the delegate by id. done and error end a request and remove both entries, while
 * progress and askUserToValidateCaptcha forward to the delegate without removing anything.
 * onValidatedCaptcha goes the other way and runs a JavaScript call in mirrorExecutor.
 */
package com.dorlezo.passwordchanger.javascriptbridge;

import android.util.SparseArray;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.dorlezo.passwordchanger.PasswordChanger.PasswordChangerDelegate;
import com.dorlezo.util.webview.WebViewCommunicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Keep
public final class PasswordChangerJsInterface {

    /**
     * Both arrays share the same keys: addDelegate fills them together, and done and error clear
     * them together.
     */
    private final SparseArray<PasswordChangerDelegate> delegates = new SparseArray();
    private final SparseArray<String> passwords = new SparseArray();
    private final WebView mirrorExecutor;
    private final WebViewCommunicator webViewCommunicator;

    public final WebView getMirrorExecutor() {
        return this.mirrorExecutor;
    }

    public final SparseArray<PasswordChangerDelegate> getDelegates() {
        return this.delegates;
    }

    /**
     * Registering an id that is already present replaces the earlier delegate and password.
     */
    public final void addDelegate(int resetId, PasswordChangerDelegate delegate, String newPassword) {
        this.delegates.put(resetId, delegate);
        this.passwords.put(resetId, newPassword);
    }

    public final void onValidatedCaptcha(int resetId, boolean result) {
        // With resetId 7 and result true, this runs onValidatedCaptcha('7', true): the id is
        // quoted as a string, and the boolean is not.
        WebViewCommunicator.DefaultImpls.executeJavascript(this.webViewCommunicator, this.mirrorExecutor, "onValidatedCaptcha('" + resetId + "', " + result + ')');
    }

    /**
     * Posts a lookup of the delegate and runs action only if one is registered, so an unknown or
     * already finished id is ignored.
     */
    private final void execute(int resetId, Function1<? super PasswordChangerDelegate, Unit> action) {
        this.webViewCommunicator.post(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PasswordChangerDelegate delegate = PasswordChangerJsInterface.this.getDelegates().get(resetId);
                if (delegate != null) {
                    action.invoke(delegate);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @JavascriptInterface
    public final void start(int resetId) {
        this.webViewCommunicator.post(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The delegate is only looked up, it is not notified of the start
                PasswordChangerJsInterface.this.getDelegates().get(resetId);
                return Unit.INSTANCE;
            }
        });
    }

    @JavascriptInterface
    public final void done(int resetId) {
        this.webViewCommunicator.post(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PasswordChangerDelegate delegate = PasswordChangerJsInterface.this.getDelegates().get(resetId);
                if (delegate != null) {
                    // The password is read before the removals below, so that onSuccess still
                    // receives it.
                    String password = PasswordChangerJsInterface.this.passwords.get(resetId);
                    delegate.onSuccess(password);
                    // Removing the entries means any later callback for this id finds no delegate
                    // and does nothing.
                    PasswordChangerJsInterface.this.getDelegates().remove(resetId);
                    PasswordChangerJsInterface.this.passwords.remove(resetId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @JavascriptInterface
    public final void error(int resetId, String error) {
        this.webViewCommunicator.post(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PasswordChangerDelegate delegate = PasswordChangerJsInterface.this.getDelegates().get(resetId);
                if (delegate != null) {
                    // The error text from JavaScript is passed on unchanged, and the stored
                    // password is discarded without being handed to anyone.
                    delegate.onError(error);
                    PasswordChangerJsInterface.this.getDelegates().remove(resetId);
                    PasswordChangerJsInterface.this.passwords.remove(resetId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @JavascriptInterface
    public final void progress(int resetId, String stepName, int current, int total) {
        this.webViewCommunicator.post(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PasswordChangerDelegate delegate = PasswordChangerJsInterface.this.getDelegates().get(resetId);
                if (delegate != null) {
                    // No entry is removed here, so the step counts can arrive any number of times
                    // before done or error.
                    delegate.onProgress(stepName, current, total);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @JavascriptInterface
    public final void askUserToValidateCaptcha(int resetId, int width, int height) {
        this.webViewCommunicator.post(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PasswordChangerDelegate delegate = PasswordChangerJsInterface.this.getDelegates().get(resetId);
                if (delegate != null) {
                    // The reset id is passed back so that the delegate can answer through
                    // onValidatedCaptcha with the same id.
                    delegate.onCaptchaRequired(resetId, width, height);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The WebView given here is the one that onValidatedCaptcha runs its JavaScript in.
     */
    public PasswordChangerJsInterface(WebView mirrorExecutor, WebViewCommunicator webViewCommunicator) {
        this.mirrorExecutor = mirrorExecutor;
        this.webViewCommunicator = webViewCommunicator;
    }
}
