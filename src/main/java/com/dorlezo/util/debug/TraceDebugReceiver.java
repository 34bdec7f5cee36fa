package com.dorlezo.util.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlezo.util.DebugSettings;
import com.dorlezo.util.DebugUtils;

import java.util.Calendar;

import wei.mark.standout.StandOutWindow;

/**
 * This receiver presents the debug trace popup when a debug trace is sent from the CPP core.
 * If writing traces to a file is enabled, the trace is written to a log file instead.
 * 
 * The trace to be presented is assumed to be the value of 
 * intent.getStringExtra("trace_debug");
 *
 */
public class TraceDebugReceiver extends BroadcastReceiver
{

    /**
     * The trace either goes to the trace file, when traceToFile is set and a file name exists, or
     * to a floating TraceDebugWindow. Traces that contain "KWLog.h" are dropped on both paths.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        final String traceDebug = intent.getStringExtra("trace_debug");
        // A missing timestamp gives 0, which the file entry records as the epoch date.
        final long timestamp = intent.getLongExtra("timestamp", 0);
        // window id from the current time
        int id = (int) System.currentTimeMillis();
        if (DebugSettings.traceToFile && DebugSettings.traceFileName != null) {
            // don't print kwlog traces
            if (!traceDebug.contains("KWLog.h")) {

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(timestamp);

                DebugUtils.writeToFile(DebugSettings.traceDirectory,
                        DebugSettings.traceFileName,
                        ".log", true,
                        new String[]{"DATE : " + cal.getTime().toString(),
                        "TIMESTAMP : " + timestamp,
                        "TRACE :\n\t" + traceDebug});
            }
        }
        else {
            // don't print kwlog traces
            if (!traceDebug.contains("KWLog.h")) {
                // The window is shown first and the data sent afterwards, so the window already
                // exists when the bundle with the trace and timestamp arrives.
                StandOutWindow.a(context, TraceDebugWindow.class, id
                );

                // send the trace to the window
                Bundle args = new Bundle();
                args.putString("trace_debug", traceDebug);
                args.putLong("timestamp", timestamp);

                StandOutWindow.a(context, TraceDebugWindow.class,
                        id, 0
                        , args, null, 0);
            }
        }
    }
}
