package com.dorlezo.logging.usage;

import com.dorlezo.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One usage-log event (what was done where), built field by field and sent once.
 * Stand-in for the usage-log sender: {@link #send(boolean)} writes the event to the app's log
 * in place of the analytics upload.
 */
public final class LogEventBuilder {

    private final JSONObject event = new JSONObject();

    private LogEventBuilder() {
    }

    public static LogEventBuilder create() {
        return new LogEventBuilder();
    }

    public LogEventBuilder setType(String type) {
        return put("type", type);
    }

    public LogEventBuilder setSubType(String subType) {
        return put("subtype", subType);
    }

    public LogEventBuilder setAction(String action) {
        return put("action", action);
    }

    public LogEventBuilder setSubaction(String subaction) {
        return put("subaction", subaction);
    }

    public LogEventBuilder setOrigin(String origin) {
        return put("origin", origin);
    }

    /** Adds a field of the event (a count, a time...). */
    public LogEventBuilder put(String key, Object value) {
        try {
            event.put(key, value);
        } catch (JSONException e) {
            Logger.warn("UsageLog", e.getMessage());
        }
        return this;
    }

    /** Sends the event; now asks for it to go at once rather than with the next batch. */
    public void send(boolean now) {
        Logger.info("UsageLog", (now ? "now " : "") + event);
    }
}
