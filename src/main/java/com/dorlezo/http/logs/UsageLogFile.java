package com.dorlezo.http.logs;

import com.dorlezo.core.session.CurrentSession;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The usage logs kept on disk until they are sent: one log's JSON a line, in the app's files.
 */
public class UsageLogFile {

    private static UsageLogFile instance;

    private final File file = new File(CurrentSession.getContext().getFilesDir(), "usage.log");

    public static synchronized UsageLogFile getInstance() {
        if (instance == null) {
            instance = new UsageLogFile();
        }
        return instance;
    }

    /** Adds the logs to the file; with shouldClear the list is emptied once they are written. */
    public synchronized void save(List logs, boolean shouldClear) throws IOException {
        try (Writer writer = new FileWriter(file, true)) {
            for (Object log : logs) {
                writer.write(log + "\n");
            }
        }
        if (shouldClear) {
            logs.clear();
        }
    }

    /** The logs on disk, oldest first; a line that is not JSON is skipped. */
    public synchronized List read() throws IOException {
        List<JSONObject> logs = new ArrayList<>();
        if (!file.exists()) {
            return logs;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                try {
                    logs.add(new JSONObject(line));
                } catch (JSONException e) {
                    // a line cut short when the app stopped
                }
            }
        }
        return logs;
    }

    public synchronized void clear() throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }
}
