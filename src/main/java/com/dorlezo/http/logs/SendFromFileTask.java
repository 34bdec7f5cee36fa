package com.dorlezo.http.logs;

import android.content.Context;

import com.dorlezo.logging.Logger;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the buffered usage logs to the server and takes them out of the buffer; logs that the
 * server could not take stay buffered for the next send.
 */
public class SendFromFileTask implements Runnable {

    private final Context context;

    public SendFromFileTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // One send at a time, so that two tasks started together do not send the same logs twice.
        synchronized (SendFromFileTask.class) {
            List buffer = UsageLogger.getLogBuffer();
            List<JSONObject> logs = new ArrayList<>(buffer);
            if (logs.isEmpty()) {
                return;
            }
            if (UsageLogSender.send(context, logs)) {
                buffer.removeAll(logs);
            } else {
                Logger.warn("UsageLogger", logs.size() + " usage logs not sent, kept for the next send");
            }
        }
    }
}
