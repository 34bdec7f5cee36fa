package com.dorlezo.util;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

@Keep
public final class UtilsJavascriptBridge {
    @JavascriptInterface
    public final String decodeBase64(String base64String) {
        String decoded;
        z.i byteString = z.i.b(base64String);
        return (byteString == null || (decoded = byteString.j()) == null) ? "" : decoded;
    }
}
