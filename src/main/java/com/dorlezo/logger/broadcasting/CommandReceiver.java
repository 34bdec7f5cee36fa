/*
 * On each broadcast, passes a CommandRunnable built from this receiver and the context to
 * BrowserBridge.execute; the intent is not passed on.
 */
package com.dorlezo.logger.broadcasting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlezo.android.browser.BrowserBridge;

public class CommandReceiver
        extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BrowserBridge.execute(new CommandRunnable(this, context));
    }

}
