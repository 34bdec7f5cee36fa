package com.dorlezo.http.logs;

import android.content.Context;

import com.dorlezo.logging.Logger;

import java.util.List;

/**
 * Sends the buffered usage logs and empties the buffer.
 * Stand-in for the usage-log upload (analytics): writes the logs to the app's log in place of
 * sending them.
 */
public class SendFromFileTask implements Runnable {

    private final Context context;

    public SendFromFileTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        List buffer = UsageLogger.getLogBuffer();
        for (Object log : buffer) {
            Logger.info("UsageLog", String.valueOf(log));
            buffer.remove(log);
        }
    }
}
