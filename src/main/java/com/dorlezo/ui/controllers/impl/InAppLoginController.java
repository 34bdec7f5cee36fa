/*
 * Drives the login subwindow next to a bubble using the same visible-flag pattern as the
 * logged-out controller. The only difference is that its position bundle is sized through
 * getWindowDimensions with the current loginType. toggle either calls StandOutWindow.e or, when
 * showing, calls StandOutWindow.J and then one StandOutWindow.I with the position bundle. open
 * resends that bundle only while visible.
 */
package com.dorlezo.ui.controllers.impl;

import android.content.Context;

import com.dorlezo.ui.DorlezoBubble;
import com.dorlezo.ui.InAppLoginWindow;
import com.dorlezo.ui.controllers.interfaces.DorlezoBubbleController;
import com.dorlezo.ui.utils.DorlezoSubwindowPositionUtils;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.ui.Window;

public class InAppLoginController implements DorlezoBubbleController {

    /**
     * Defaults to 0. It is read only when sizing the window, so it must be set before open or
     * toggle computes a position.
     */
    public int loginType;
    /**
     * Defaults to false, so open and close have no effect until toggle has run once.
     */
    public boolean visible;

    @Override
    public final void close(Context context) {
        if (visible) {
            StandOutWindow.e(context, InAppLoginWindow.class);
        }
    }

    @Override
    public final void open(Context context, int id, Window window) {
        if (visible) {
            StandOutWindow.I(context, InAppLoginWindow.class, InAppLoginWindow.WINDOW_ID, 0, DorlezoSubwindowPositionUtils.createPositionBundle(context, window, InAppLoginWindow.getWindowDimensions(context, loginType)), DorlezoBubble.class, id);
        }
    }

    @Override
    public final void toggle(Context context, int id, Window window) {
        if (visible) {
            visible = false;
            StandOutWindow.e(context, InAppLoginWindow.class);
        } else {
            visible = true;
            StandOutWindow.J(context, InAppLoginWindow.class, InAppLoginWindow.WINDOW_ID);
            StandOutWindow.I(context, InAppLoginWindow.class, InAppLoginWindow.WINDOW_ID, 0, DorlezoSubwindowPositionUtils.createPositionBundle(context, window, InAppLoginWindow.getWindowDimensions(context, loginType)), DorlezoBubble.class, id);
        }
    }
}
