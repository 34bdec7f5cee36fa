/*
 * On click, puts the window's trace text on the system clipboard as plain text labelled
 * "trace_debug".
 */
package com.dorlezo.util.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Copies the trace that the window shows to the clipboard.
 */
final class CopyTraceClickListener implements View.OnClickListener {

    private final TraceDebugWindow window;

    CopyTraceClickListener(TraceDebugWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) window.getSystemService(Context.CLIPBOARD_SERVICE);
        // The trace text is read at click time, so the clip holds what the window has then, and
        // each click replaces the previous clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("trace_debug", window.traceText));
    }
}
