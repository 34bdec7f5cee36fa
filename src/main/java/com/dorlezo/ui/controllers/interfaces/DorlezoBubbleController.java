/*
 * The contract the bubble subwindow controllers implement: close, plus open and toggle against a
 * bubble window and its id.
 */
package com.dorlezo.ui.controllers.interfaces;

import android.content.Context;

import wei.mark.standout.ui.Window;

public interface DorlezoBubbleController {
    void close(Context context);

    void open(Context context, int id, Window window);

    void toggle(Context context, int id, Window window);
}
