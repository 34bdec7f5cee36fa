package com.dorlezo.http.logs;

import com.dorlezo.logging.Logger;

import java.util.List;

/**
 * Sends one usage log, as its keys and values.
 * Stand-in for the usage-log upload (analytics): writes the log to the app's log in place of
 * sending it.
 */
public class SendLogsTask implements Runnable {

    private final List<String> keys;
    private final List<String> values;

    public SendLogsTask(List<String> keys, List<String> values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public void run() {
        StringBuilder log = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            log.append(keys.get(i)).append('=').append(values.get(i)).append(' ');
        }
        Logger.info("UsageLog", log.toString().trim());
    }
}
