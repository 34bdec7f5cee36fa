/*
 * Builds one JSON log from paired key and value lists and sends it alone, on whatever thread runs
 * the task. A failure is only logged, and the log is not kept.
 */
package com.dorlezo.http.logs;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Sends one usage log, given as its keys and values, to the server.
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
        JSONObject log = new JSONObject();
        try {
            // Keys and values pair by index, and a repeated key overwrites the earlier value: keys
            // [a, a] with values ["1", "2"] give {"a": "2"}.
            for (int i = 0; i < keys.size(); i++) {
                log.put(keys.get(i), values.get(i));
            }
        } catch (JSONException e) {
            Logger.warn("UsageLogger", "usage log not sent", e);
            return;
        }
        if (!UsageLogSender.send(CurrentSession.getContext(), Collections.singletonList(log))) {
            Logger.warn("UsageLogger", "usage log not sent");
        }
    }
}
