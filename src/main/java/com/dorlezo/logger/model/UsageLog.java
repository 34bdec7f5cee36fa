/*
 * Builds, stores and serializes batches of usage events for one user. A log gets its metadata
 * either from the current device and session (init, used by fromJson) or from a stored row
 * (fromCursor). Its content is a JSON array of event objects that addLog and mergeLogs append to.
 * toContentValues, toJson and toNameValuePairs turn the same fields into a database row, a JSON
 * string or form parameters. fromCursor and mergeLogs both call UsageLogStore.delete with the id
 * of the row they consume.
 */
package com.dorlezo.logger.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.logger.db.UsageLogColumn;
import com.dorlezo.logger.db.UsageLogStore;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.BatteryStateHolder;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.NetworkUtils;
import com.dorlezo.util.VersionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@DoNotObfuscate
public class UsageLog {

    public static final String TAG = UsageLog.class.getSimpleName();

    /**
     * Row id in the usage-log store. fromCursor sets it from the row; a log built by fromJson
     * keeps 0.
     */
    int id;
    String userId;
    String device;
    String session;
    String networkType;
    String batteryState;
    String osVersion;
    String version;
    String platform;
    /**
     * Event objects in insertion order. toContentValues and toNameValuePairs call toString on it,
     * so it must be non-null before either is called.
     */
    JSONArray content;

    /**
     * Reads the cursor's current row by the column names in UsageLogColumn, parses the content
     * column as a JSON array, then deletes that row by its id. The osversion column is not read,
     * so osVersion stays null. Only a JSONException is caught: the delete is then skipped and null
     * is returned, so a row whose content fails to parse stays in the store.
     */
    public static UsageLog fromCursor(Context ctx, Cursor cursor) {
        UsageLog res = null;

        try {
            res = new UsageLog();
            res.setId(cursor.getInt(cursor.getColumnIndex(UsageLogColumn._id.name())));
            res.setBatteryState(cursor.getString(cursor.getColumnIndex(UsageLogColumn.batteryState.name())));
            res.setContent(new JSONArray(cursor.getString(cursor.getColumnIndex(UsageLogColumn.content.name()))));
            res.setDevice(cursor.getString(cursor.getColumnIndex(UsageLogColumn.device.name())));
            res.setNetworkType(cursor.getString(cursor.getColumnIndex(UsageLogColumn.networkType.name())));
            res.setPlatform(cursor.getString(cursor.getColumnIndex(UsageLogColumn.platform.name())));
            res.setSession(cursor.getString(cursor.getColumnIndex(UsageLogColumn.session.name())));
            res.setUserId(cursor.getString(cursor.getColumnIndex(UsageLogColumn.userId.name())));
            res.setVersion(cursor.getString(cursor.getColumnIndex(UsageLogColumn.version.name())));
            UsageLogStore.delete(ctx, res.getId());
        } catch (JSONException e) {
            Logger.error("Getting stuff from cursor brakes,  json exception : " + e);
            res = null;
        }

        return res;

    }

    /**
     * Stamps a new log with the current session metadata, then parses json and appends it as the
     * single entry, after addLog has written the same metadata into it. Malformed json throws
     * JSONException to the caller.
     */
    public static UsageLog fromJson(Context ctx, String json) throws JSONException {
        UsageLog res = new UsageLog();
        res.init(ctx);
        JSONObject jsonObj = new JSONObject(json);
        res.addLog(ctx, jsonObj);
        return res;
    }

    /**
     * Column names come from UsageLogColumn; id is not included in the values.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(UsageLogColumn.userId.name(), userId);
        values.put(UsageLogColumn.device.name(), device);
        values.put(UsageLogColumn.session.name(), session);
        values.put(UsageLogColumn.networkType.name(), networkType);
        values.put(UsageLogColumn.batteryState.name(), batteryState);
        values.put(UsageLogColumn.platform.name(), platform);
        values.put(UsageLogColumn.version.name(), version);
        values.put(UsageLogColumn.osversion.name(), osVersion);
        values.put(UsageLogColumn.content.name(), content.toString());
        return values;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Captures the current user, device, session, network type, battery state, OS release and app
     * version, and replaces content with an empty array, dropping any earlier entries.
     */
    public void init(Context ctx) {
        this.userId = CredentialsManager.getAnonymousUserId();
        this.device = CredentialsManager.getAdDeviceId(ctx);
        this.session = CredentialsManager.getSessionId();
        this.networkType = NetworkUtils.from(ctx).getNetworkType();
        this.batteryState = BatteryStateHolder.batteryState;
        this.platform = "server_android";
        this.osVersion = Build.VERSION.RELEASE;
        this.version = VersionInfo.versionName;
        this.content = new JSONArray();
    }

    /**
     * Appends the entries of each log in logList whose user id equals this log's to the end of
     * this content, then deletes that log's stored row. Logs for other users are left as they are.
     * For example, if this log holds 2 entries and one matching log holds 3, this log ends with 5.
     * The raw List is read as UsageLog, so an element of another type throws ClassCastException.
     */
    public void mergeLogs(Context ctx, List logList) {
        Iterator<UsageLog> iterator = logList.iterator();
        while (iterator.hasNext()) {
            UsageLog log = iterator.next();
            if (log.getUserId().equals(getUserId())) {
                for (int i = 0; i < log.getContent().length(); i++) {
                    try {
                        getContent().put(log.getContent().get(i));
                    } catch (JSONException e) {
                        Logger.warn("Unable to get content from the list of logs", e);
                    }
                }
                UsageLogStore.delete(ctx, log.getId());
            }
        }
    }

    /**
     * Writes the current metadata into the event object itself, replacing any keys with the same
     * names, so each entry keeps its own snapshot even after it is merged into another log.
     */
    public void addLog(Context ctx, JSONObject jsonObject) throws JSONException {
        jsonObject.put("userId", CredentialsManager.getAnonymousUserId());
        jsonObject.put("device", CredentialsManager.getAdDeviceId(ctx));
        jsonObject.put("session", CredentialsManager.getSessionId());
        jsonObject.put("networkType", NetworkUtils.from(ctx).getNetworkType());
        jsonObject.put("batteryState", BatteryStateHolder.batteryState);
        jsonObject.put("platform", "server_android");
        jsonObject.put("osversion", Build.VERSION.RELEASE);
        jsonObject.put("version", VersionInfo.versionName);

        // Covers logs whose content was never initialised or was set to null.
        if (this.content == null) {
            this.content = new JSONArray();
        }
        this.content.put(jsonObject);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setContent(JSONArray content) {
        this.content = content;
    }

    public int getId() {
        return this.id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public JSONArray getContent() {
        return this.content;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * Emits the metadata under UsageLogColumn names with content nested as an array; id and
     * osVersion are not included.
     */
    public String toJson() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(UsageLogColumn.userId.name(), this.userId);
        jsonObj.put(UsageLogColumn.device.name(), this.device);
        jsonObj.put(UsageLogColumn.session.name(), this.session);
        jsonObj.put(UsageLogColumn.networkType.name(), this.networkType);
        jsonObj.put(UsageLogColumn.batteryState.name(), this.batteryState);
        jsonObj.put(UsageLogColumn.platform.name(), this.platform);
        jsonObj.put(UsageLogColumn.version.name(), this.version);
        jsonObj.put(UsageLogColumn.content.name(), this.content);
        return jsonObj.toString();
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Carries the same fields as toContentValues as form parameters, with content sent as its JSON
     * text; id is not included.
     */
    public List toNameValuePairs() {
        List parameters = new ArrayList();
        parameters.add(new BasicNameValuePair(UsageLogColumn.userId.name(), userId));
        parameters.add(new BasicNameValuePair(UsageLogColumn.device.name(), device));
        parameters.add(new BasicNameValuePair(UsageLogColumn.session.name(), session));
        parameters.add(new BasicNameValuePair(UsageLogColumn.networkType.name(), networkType));
        parameters.add(new BasicNameValuePair(UsageLogColumn.batteryState.name(), batteryState));
        parameters.add(new BasicNameValuePair(UsageLogColumn.platform.name(), platform));
        parameters.add(new BasicNameValuePair(UsageLogColumn.version.name(), version));
        parameters.add(new BasicNameValuePair(UsageLogColumn.osversion.name(), osVersion));
        parameters.add(new BasicNameValuePair(UsageLogColumn.content.name(),
                content.toString()));
        return parameters;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UsageLog{");
        sb.append(", id=").append(id);
        sb.append(", mUserId='").append(userId).append('\'');
        sb.append(", mDevice='").append(device).append('\'');
        sb.append(", mSession='").append(session).append('\'');
        sb.append(", mNetworkType='").append(networkType).append('\'');
        sb.append(", mBatteryState='").append(batteryState).append('\'');
        sb.append(", mOsVersion='").append(osVersion).append('\'');
        sb.append(", mPlatform='").append(platform).append('\'');
        sb.append(", mVersion='").append(version).append('\'');
        sb.append("mContent=").append(content);
        sb.append('}');
        return sb.toString();
    }
}
