/*
 * A click handler that passes the id it was built with to the trace window's close method.
 */
package com.dorlezo.util.debug;

import android.view.View;

/**
 * Closes the trace window that holds the button.
 */
final class CloseWindowClickListener implements View.OnClickListener {

    private final TraceDebugWindow window;
    private final int id;

    CloseWindowClickListener(TraceDebugWindow window, int id) {
        this.window = window;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        window.close(id);
    }
}
