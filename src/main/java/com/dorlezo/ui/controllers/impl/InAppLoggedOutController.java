/*
 * Drives the logged-out subwindow tied to a bubble and keeps its visibility in a single flag that
 * gates every call. When visible, toggle clears the flag and calls StandOutWindow.e for the window
 * class. Otherwise it sets the flag, calls StandOutWindow.J with the window id, then calls
 * StandOutWindow.I twice: first with a position bundle built from the bubble window, then with a
 * bundle holding the package name. open repeats only the position call while visible. close calls
 * StandOutWindow.e without clearing the flag.
 */
package com.dorlezo.ui.controllers.impl;

import android.content.Context;
import android.os.Bundle;

import com.dorlezo.ui.DorlezoBubble;
import com.dorlezo.ui.DorlezoInAppLoggedOut;
import com.dorlezo.ui.controllers.interfaces.DorlezoBubbleController;
import com.dorlezo.ui.utils.DorlezoSubwindowPositionUtils;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.ui.Window;

public class InAppLoggedOutController implements DorlezoBubbleController {

    /**
     * Sent to the subwindow under the "data_package_name" key on each toggle that makes it
     * visible.
     */
    public final String packageName;
    /**
     * Starts false, so open and close do nothing until toggle has run once.
     */
    public boolean visible = false;

    public InAppLoggedOutController(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final void close(Context context) {
        if (visible) {
            StandOutWindow.e(context, DorlezoInAppLoggedOut.class);
        }
    }

    @Override
    public final void open(Context context, int id, Window window) {
        // The position bundle is rebuilt from the bubble's current screen location and size on
        // every call.
        if (visible) {
            StandOutWindow.I(context, DorlezoInAppLoggedOut.class, DorlezoInAppLoggedOut.WINDOW_ID, 0, DorlezoSubwindowPositionUtils.createPositionBundle(context, window, DorlezoInAppLoggedOut.getWindowDimensions(context)), DorlezoBubble.class, id);
        }
    }

    @Override
    public final void toggle(Context context, int id, Window window) {
        if (visible) {
            visible = false;
            StandOutWindow.e(context, DorlezoInAppLoggedOut.class);
        } else {
            visible = true;
            StandOutWindow.J(context, DorlezoInAppLoggedOut.class, DorlezoInAppLoggedOut.WINDOW_ID);
            // The position bundle goes out before the package-name bundle. Both calls use the same
            // window id, the same request code 0 and the same bubble id.
            StandOutWindow.I(context, DorlezoInAppLoggedOut.class, DorlezoInAppLoggedOut.WINDOW_ID, 0, DorlezoSubwindowPositionUtils.createPositionBundle(context, window, DorlezoInAppLoggedOut.getWindowDimensions(context)), DorlezoBubble.class, id);
            Bundle bundle = new Bundle();
            bundle.putString("data_package_name", packageName);
            StandOutWindow.I(context, DorlezoInAppLoggedOut.class, DorlezoInAppLoggedOut.WINDOW_ID, 0, bundle, DorlezoBubble.class, id);
        }
    }
}
