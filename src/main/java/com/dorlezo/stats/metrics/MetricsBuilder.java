package com.dorlezo.stats.metrics;

import com.dorlezo.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One metric (such as a session's duration), built field by field and sent once.
 * Stand-in for the metrics upload (analytics): {@link #send(boolean)} writes the metric to the
 * app's log in place of sending it.
 */
public final class MetricsBuilder {

    private final JSONObject metric = new JSONObject();

    private MetricsBuilder() {
    }

    public static MetricsBuilder create() {
        return new MetricsBuilder();
    }

    public MetricsBuilder origin(String origin) {
        return put("origin", origin);
    }

    /** The duration in seconds. */
    public MetricsBuilder duration(long seconds) {
        return put("duration", seconds);
    }

    /** Sends the metric; now asks for it to go at once rather than with the next batch. */
    public void send(boolean now) {
        Logger.info("Metrics", (now ? "now " : "") + metric);
    }

    private MetricsBuilder put(String key, Object value) {
        try {
            metric.put(key, value);
        } catch (JSONException e) {
            Logger.warn("Metrics", e.getMessage());
        }
        return this;
    }
}
