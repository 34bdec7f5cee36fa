/*
 * Exposes a Base64 decoder to JavaScript running in a WebView, returning the decoded bytes as
 * UTF-8 text.
 */
package com.dorlezo.passwordchanger.core;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

@Keep
public final class UtilsJavascriptBridge {

    /**
     * Input that Okio cannot decode as Base64 yields an empty string rather than null, while a
     * null argument throws through Intrinsics.
     */
    @JavascriptInterface
    public final String decodeBase64(String base64String) {
        String decoded;
        if (base64String != null) {
            ByteString byteString = ByteString.decodeBase64(base64String);
            if (byteString == null || (decoded = byteString.utf8()) == null) {
                decoded = "";
            }
            return decoded;
        }
        Intrinsics.throwParameterIsNullException("base64String");
        throw null;
    }
}
