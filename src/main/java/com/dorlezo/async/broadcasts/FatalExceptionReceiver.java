package com.dorlezo.async.broadcasts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.dorlezo.R;
import com.dorlezo.async.BroadcastManager;
import com.dorlezo.logging.crash.CrashReporter;
import com.dorlezo.util.ToastHelper;

/**
 * Closes the activity it was built with when a terminal-error broadcast arrives; it keeps a strong
 * reference to that activity until it is dropped.
 */
public class FatalExceptionReceiver extends BroadcastReceiver {

    private Activity activity;

    public FatalExceptionReceiver(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Matches only the "com.dorlezo.TERMINAL_ERROR" action, so register with this filter to
     * receive fatal errors.
     */
    public static IntentFilter createIntentFilter() {
        return (new IntentFilter("com.dorlezo.TERMINAL_ERROR"));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = context.getString(R.string.fatal_error);
        CrashReporter.reportFatalError();
        new ToastHelper(context).show(msg, Toast.LENGTH_SHORT);
        activity.finish();
        // Clears the buffered terminal-error intent so it is not handed out again after this
        // activity has finished.
        BroadcastManager.removeBufferedIntentFor(BroadcastManager.BroadcastType.TerminalError);
    }

}
