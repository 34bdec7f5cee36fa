/*
 * Creates the app's toasts in one place; the caller must call show() on the result.
 */
package com.dorlezo.util;

import android.content.Context;
import android.widget.Toast;

/** Makes the app's toasts. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
