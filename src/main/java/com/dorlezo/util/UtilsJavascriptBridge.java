/*
 * Exposes decodeBase64 to page JavaScript through @JavascriptInterface; it decodes Base64 text as
 * UTF-8 and returns an empty string when decoding yields nothing.
 */
package com.dorlezo.util;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import okio.ByteString;

@Keep
public final class UtilsJavascriptBridge {
    @JavascriptInterface
    public final String decodeBase64(String base64String) {
        String decoded;
        ByteString byteString = ByteString.decodeBase64(base64String);
        return (byteString == null || (decoded = byteString.utf8()) == null) ? "" : decoded;
    }
}
