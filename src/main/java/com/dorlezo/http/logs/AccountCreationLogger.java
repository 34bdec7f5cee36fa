package com.dorlezo.http.logs;

import android.content.Context;

import com.dorlezo.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The usage logs of the steps of an account's creation, buffered and saved with the other usage
 * logs, which sends them.
 */
public class AccountCreationLogger {

    private static final List<JSONObject> buffer = new CopyOnWriteArrayList<>();

    /** The level of detail of these logs; the account creation's first step sets it. */
    public static int level;

    /** The device got its id, on the app's first start. */
    public static void onDeviceIdCreated(Context context, String deviceId) {
        try {
            buffer.add(new JSONObject().put("code", "deviceIdCreated").put("device", deviceId)
                    .put("timestamp", System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            Logger.debug("AccountCreationLogger", "JSONException " + e.getMessage(), e);
        }
    }

    public static void logUsernameError(Context context) {
        log("usernameError");
    }

    public static void logEmptyUsername(Context context) {
        log("emptyUsername");
    }

    public static void logPasswordError(Context context) {
        log("passwordError");
    }

    public static void logPasswordValid(Context context) {
        log("passwordValid");
    }

    public static void logPasswordMismatch(Context context) {
        log("passwordMismatch");
    }

    public static void logCreateAccountClick(Context context) {
        log("createAccountClick");
    }

    private static void log(String code) {
        try {
            buffer.add(new JSONObject().put("code", code).put("timestamp", System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            Logger.debug("AccountCreationLogger", "JSONException " + e.getMessage(), e);
        }
    }

    /** Writes the buffer to the usage log file. */
    public static void saveBuffer() {
        try {
            UsageLogFile.getInstance().save(buffer, true);
        } catch (IOException e) {
            Logger.debug("AccountCreationLogger", "Unable to save the buffer " + e.getMessage(), e);
        }
    }
}
