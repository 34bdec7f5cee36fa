/*
 * Records app usage events as JSON objects, queues them in a shared in-memory list and starts
 * background threads that pass the queued data to sender tasks. Each public log method builds one
 * entry with createLogEntry, adds event fields and a numeric "code" string, and wraps it as the
 * single element of a "content" array inside the session-level object from buildBaseLog. It then
 * calls addLogToBuffer and flushIfThresholdReached. A priority entry, or a buffer at or above
 * flushThreshold, starts a SendFromFileTask thread. saveBuffer writes the list to UsageLogFile and
 * empties it, and sendLogsFromFile moves saved entries back into the list before sending.
 * logResetOrigin skips the list and sends its key/value pairs through SendLogsTask, and a
 * preference flag lets logLoadUsage retry it.
 */
package com.dorlezo.http.logs;

import android.content.Context;
import android.os.Build;

import com.dorlezo.core.premium.PremiumInfo;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.OtpStatus;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.BatteryStateHolder;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.NetworkUtils;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.VersionInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buffers usage logs, saves them to a file and sends them to the server.
 *
 * @deprecated No longer actively maintained.
 */

@Deprecated
public class UsageLogger {

	/**
	 * The date and time are formatted separately, and createLogEntry joins them with a "T". Both
	 * formats use SimpleDateFormat's default locale and time zone.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Allow to configure the threshold (number of log in the buffer) upon which the buffer is flushed.
     */
	public static int flushThreshold = 15;

	// Counter
	private static int counter = 0;


	/**
	 * Context JSon representation.
	 * @param context
	 * @return the created object.
	 */
	public static JSONObject buildBaseLog(Context context) throws JSONException {
		// The returned object holds only per-session fields, and callers put the event itself
		// under "content". A JSONException from any put goes to the caller, whose catch drops the
		// whole log.
		JSONObject baseLog = new JSONObject();

			baseLog.put("userId", CredentialsManager.getAnonymousUserId());
			baseLog.put("device", CredentialsManager.getAdDeviceId(context));
			baseLog.put("session", CredentialsManager.getSessionId());
			baseLog.put("networkType", NetworkUtils.from(context).getNetworkType());
			baseLog.put("batteryState", BatteryStateHolder.batteryState);
			baseLog.put("platform", "server_android");
			baseLog.put("version", VersionInfo.versionName);
			baseLog.put("osversion", Build.VERSION.RELEASE);

		return baseLog;
	}

	/**
	 * Flush the buffer on disk.
	 */
	public static void saveBuffer()
	{
		// Passes true as the clear flag to UsageLogFile.save. writeBufferToFile then empties the
		// in-memory list whether or not the save worked, so entries logged after this call start
		// in an empty list.
		writeBufferToFile(true);
	}

	/**
	 * Log usage for search keyword.
	 */
	public static void logSearchUsage(Context context, int keywordsLength, int nbResults, boolean isOneClicked, String itemSection, String subSection){
		// Both catch blocks are empty, so a failure anywhere in building or buffering drops this
		// event with no log output.
		try {
			Logger.info("UsageLogger", "Usage log recorded : code: 32");

			JSONObject logsContent = createLogEntry();

			logsContent.put("keywords", keywordsLength);
			logsContent.put("results", nbResults);
			logsContent.put("click", isOneClicked ? 1 : 0);
			// service and subsection are recorded only when the user clicked a result. With
			// isOneClicked false the entry holds keywords, results and click=0, plus the common
			// timestamp fields.
			if (isOneClicked) {
				logsContent.put("service", itemSection);
				logsContent.put("subsection", subSection);
			}
			logsContent.put("code", "32");

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, false);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Log a load to the database usage.
	 * @param context
	 * @param hardwareRead the time it took to read the database from some storage area
	 * @param otpStyle
	 * @param ldr the load sender (where the load request was started)
	 */
	public static void logLoadUsage(Context context, int hardwareRead, OtpStatus otpStyle, LoadSender ldr) {
        Logger.info("UsageLogger", "Usage log recorded : code: 2");
		try {

			JSONObject logsContent = createLogEntry();
			// ldr.name() throws NullPointerException when ldr is null. The generic catch below
			// then logs a warning and the event is lost.
			logsContent.put("sender", ldr.name());
			logsContent.put("loadDuration", hardwareRead);
			logsContent.put("code",  "2");

			// OTP is the string "true" only for YES_OTP_LOGIN and YES_OTP_NEWDEVICE. Any other
			// status, including null, gives "false".
			if (otpStyle == OtpStatus.YES_OTP_LOGIN || otpStyle == OtpStatus.YES_OTP_NEWDEVICE)
				logsContent.put("OTP", "true");
			else
				logsContent.put("OTP", "false");


			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, false);
			// This runs after the load entry is buffered. The reset flag checked next is the one
			// sendLogsAsync sets when a reset-origin send fails, so a later load retries
			// logResetOrigin with a null origin.
			flushIfThresholdReached(context);
			//log the reset origin only if the reset flag is set
			if (PreferenceStore.getBoolean(context, CredentialsManager.getUsername(),
					AlphabetConstants.RESET_FLAG))
				logResetOrigin(context, null);
		}
		catch (JSONException e) {
			Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
		}
		catch (Exception e) {
			Logger.warn("UsageLogger", "Exception msg: '" + e.getMessage() + "'");
		}
	}

	/**
	 * Log a session duration.
	 * @param context
	 * @param sessionDuration
	 */
	public static void logSessionDuration(Context context, long sessionDuration) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 3");

			JSONObject logsContent = createLogEntry();
			logsContent.put("sender", "FROM_MOBILE");
			// The duration is stored as the raw long passed in, in whatever unit the caller
			// measured.
			logsContent.put("duration", sessionDuration);
			logsContent.put("code",  "3");

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, false);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
			Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
		}
		catch (Exception e) {
			Logger.warn("UsageLogger", "Exception msg: '" + e.getMessage() + "'");
		}
	}

	/**
	 * logging subscription plan
	 */
	public static void logPlanUsage(Context context, PremiumInfo info) {
		// Both catches are empty, so a null info or a null plan from getPlan() drops the event
		// without a trace.
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 53");
			JSONObject logsContent = createLogEntry();
			logsContent.put("code", "53");
			logsContent.put("isPremium", info.isPremium() );;
			logsContent.put("status", info.getStatus());
			logsContent.put("isLegacy", info.isLegacy());
			// daysLeft is left out entirely when hasDaysLeft() is false, so the server sees no key
			// rather than a zero.
			if (info.hasDaysLeft())
				logsContent.put("daysLeft", info.getDaysLeft());
			logsContent.put("planName", info.getPlan().getName());
			logsContent.put("planType", info.getPlan().getType());

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			// Passing true makes this a priority entry: addLogToBuffer starts a send thread right
			// away, and flushIfThresholdReached may start another if the buffer is at the
			// threshold.
			addLogToBuffer(context, base, true);

			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}


	/**
	 * Log a category confirmation.
	 * @param context the application context
	 * @param category the category to log
	 * @param confirm "ok"/"cancel"
	 */
	public static void logTypeConfirmation(Context context, ItemType2 category, String confirm)
	{
        // Delegates with a null origin. logTypeConfirmationFrom writes its own code 33 info line
        // as well.
        Logger.info("UsageLogger", "Usage log recorded : code: 33");
		logTypeConfirmationFrom(context, category, confirm, null);
	}

	/**
	 * Log a category confirmation.
	 * @param context the application context
	 * @param category the category to log
	 * @param confirm "ok"/"cancel"
	 * @param from the origin of the confirmation
	 */
	public static void logTypeConfirmationFrom(Context context, ItemType2 category, String confirm, Integer from)
	{
        Logger.info("UsageLogger", "Usage log recorded : code: 33");
		try
		{
			JSONObject logsContent = createLogEntry();
			logsContent.put("sender", "FROM_MOBILE");
            // JSONObject.put with a null value removes the key, so a confirmation with no origin
            // carries no "from" field.
            logsContent.put("from", from);
			logsContent.put("code",  "33");
			// category.name() throws on a null category, and the empty catch then drops the event.
			logsContent.put("type", category.name());
			logsContent.put("confirm", confirm);

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, false);
			flushIfThresholdReached(context);

		}
		catch (Exception e)
		{	}
	}

	/**
	 * Log an action on a completion type.
	 * @param context
	 * @param type the kind of completion link to the action
	 * @param hasNote
	 * @param action the action performed on a specified item
	 * @param isFromXstream the details value of the log
	 */
	public static void logItemAction(Context context, ItemType2 type, LogItemAction action, boolean hasNote, String isFromXstream) {
		// Passes a null website and no extra pairs, so only the fields that logItemActionDetailed
		// writes unconditionally appear.
		logItemActionDetailed(context, type, action, hasNote, isFromXstream, null, (String[][]) null);
	}

	/**
	 * Log an action on a completion type with the website visited.
	 * @param context
	 * @param type the kind of completion link to the action
	 * @param action the action performed on a specified item
	 * @param website the website visited
	 */
	public static void logItemActionWithWebsite(Context context, ItemType2 type, LogItemAction action, boolean hasNote, String isFromXstream, String website) {
		// Same as logItemAction but with a website, which is recorded only when it is non-blank.
		logItemActionDetailed(context, type, action, hasNote, isFromXstream, website, null);
	}

	/**
	 * Log an action on a completion type with the website visited.
	 * @param context
	 * @param type the kind of completion link to the action
	 * @param action the action performed on a specified item
	 * @param website the website visited
	 */
	public static void logItemActionDetailed(Context context, ItemType2 type, LogItemAction action, boolean hasNote, String isFromXstream, String website, String[][] userInfos) {

		// The order of the puts matters. userInfos pairs go in after type, action, counter,
		// website and country, so a pair with one of those keys replaces it. code and details are
		// written afterwards, so pairs cannot override them.
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 11");
			JSONObject logsContent = createLogEntry();

			logsContent.put("type", type.name());
			logsContent.put("action", action.name());
			// counter is whatever DataDao returns for the type's ordinal, so reordering the
			// ItemType2 constants changes which value is looked up.
			logsContent.put("counter", DataDao.getInstance().getPresentUidsForType(type.ordinal()));
			// The website key is set only for a non-blank value. For example, "  " trims to "" and
			// is skipped.
			if (website != null && !website.trim().equals(""))
				logsContent.put("website", website);
			logsContent.put("country", BatteryStateHolder.getCountry());

            if (userInfos!=null){
                // Each row needs a key at index 0 and a value at index 1. A shorter row throws
                // ArrayIndexOutOfBoundsException, which the generic catch logs at debug level,
                // dropping the event.
                for (int i=0; i<userInfos.length;i++){
                    logsContent.put(userInfos[i][0], userInfos[i][1]);
                }
            }

			logsContent.put("code",  "11");
			// hasNote wins over isFromXstream: when it is true, details is overwritten with
			// "note". A null isFromXstream with hasNote false leaves no details key.
			logsContent.put("details", isFromXstream);
			if (hasNote){
				logsContent.put("details", "note");
			}

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);

			// add and remove are sent as priority (sendAsap true). edit and every other action
			// wait for the threshold or a later flush.
			switch (action){
			case add:
				addLogToBuffer(context, base, true);
				break;
			case edit:
				addLogToBuffer(context, base, false);
				break;
			case remove:
				addLogToBuffer(context, base, true);
				break;
			default:
				addLogToBuffer(context, base, false);
			}

			 flushIfThresholdReached(context);
		}
		catch (JSONException e) {
			Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
		}
		catch (Exception e) {
			Logger.debug("UsageLogger", "Exception msg: '" + e.getMessage() + "'", e);
		}
	}

	/**
	 * Log a selected action type (categories).
	 * @param context application context.
	 * @param type the category that doing the action
	 * @param action the action performed
	 */

	public static void logTypeAction(Context context, LogAction type, LogAction2 action) {
		// Unlike most methods here, type and action are put as the enum objects themselves, not
		// their name() strings.
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 35");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", type);
			logsContent.put("action", action);
			logsContent.put("code",  "35");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, false);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}


	/**
	 * Log an action in homepage
	 * @param context
	 * @param action the user asked for
	 * @param subtype the subtype changed by the user
	 */
	public static void logHomePageAction(Context context, HomePageAction action, HomePageSubtype subtype, String[][] userInfos) {
		// userInfos pairs are added after type, action and subtype, so a matching key replaces
		// those values. code is written last and stays "75". Rows need two elements, as in
		// logItemActionDetailed.
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 75");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", LogAction.HomePage.name());
			logsContent.put("action", action.name());
			logsContent.put("subtype", subtype.name());

            if (userInfos!=null){
                for (int i=0; i<userInfos.length;i++){
                    logsContent.put(userInfos[i][0], userInfos[i][1]);
                }
            }

			logsContent.put("code", "75");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Log a labs action type.
	 * @param context application context.
	 * @param action the labs action, logged by its ordinal
	 */
	public static void logLabsAction(Context context, LabsAction action) {

		// Labs actions are recorded only when DebugUtils.isDebug() is true; otherwise the call
		// does nothing. The action is sent by ordinal, so reordering LabsAction changes the logged
		// numbers.
		if(DebugUtils.isDebug()) {
			try {
                Logger.info("UsageLogger", "Usage log recorded : code: 35");
				JSONObject logsContent = createLogEntry();
				logsContent.put("type", LogAction.Labs);
				logsContent.put("action", action.ordinal());
				logsContent.put("code", "35");
				JSONArray logsArray = new JSONArray();
				logsArray.put(logsContent);
				JSONObject base = buildBaseLog(context);
				base.put("content", logsArray);
				addLogToBuffer(context, base, false);
				flushIfThresholdReached(context);
			} catch (JSONException e) {
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Log changes in settings and preferences.
	 * @param context application context
	 * @param key the setting changed
	 * @param value the value of the setting
	 */

	public static void logSettingChange(Context context, SettingKey key, boolean value) {


		// Recorded only when DebugUtils.isDebug() is true. The key is put as the SettingKey
		// object, not its name().
		if(DebugUtils.isDebug()) {
			try {
                Logger.info("UsageLogger", "Usage log recorded : code: 13");
				JSONObject logsContent = createLogEntry();
				logsContent.put("key", key);
				logsContent.put("value", value);
				logsContent.put("code", "13");
				JSONArray logsArray = new JSONArray();
				logsArray.put(logsContent);
				JSONObject base = buildBaseLog(context);
				base.put("content", logsArray);
				addLogToBuffer(context, base, false);
				flushIfThresholdReached(context);
			}
			catch (JSONException e) {
			}
			catch (Exception e) {
			}
		}
	}

	/**
	 * Code 75 entries share one layout: type names the feature area, and action, subtype and
	 * subaction describe the step. Each enum argument is dereferenced with name(), so a null drops
	 * the event through the empty catch. The entry is a priority entry and starts a send thread at
	 * once.
	 */
	public static void logLockAction(Context context, LockSubtype subtype, LockAction action, LockSubaction subAction) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 75");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", LogAction.lock.name());
			logsContent.put("subtype", subtype.name());
			logsContent.put("action", action.name());
			logsContent.put("subaction", subAction.name());
			logsContent.put("code",  "75");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}


	/**
	 * Same code 75 layout as logLockAction, for the browser area and without a subtype.
	 */
	public static void logBrowserAction(Context context, BrowserAction action, BrowserSubaction subaction) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 75");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", LogAction.Browser.name());
			logsContent.put("action", action.name());
			logsContent.put("subaction", subaction.name());
			logsContent.put("code",  "75");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Variant of logBrowserAction that takes a free-form subaction string. A null string removes
	 * the subaction key instead of failing.
	 */
	public static void logBrowserActionWithSub(Context context, BrowserAction action, String subaction) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 75");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", LogAction.Browser.name());
			logsContent.put("action", action.name());
			logsContent.put("subaction", subaction);
			logsContent.put("code",  "75");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Delegates with a null subAction, which JSONObject.put turns into an absent key.
	 */
	public static void logPasswordGeneratorAction(Context context, PasswordGeneratorAction action) {
		logPasswordGeneratorActionWithSub(context, action, null);
	}

	/**
	 * subAction is an optional Integer. action.name() is required, and a null action drops the
	 * event through the empty catch.
	 */
	public static void logPasswordGeneratorActionWithSub(Context context, PasswordGeneratorAction action, Integer subAction) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 75");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", LogAction.passwordGenerator.name());
			logsContent.put("action", action.name());
			logsContent.put("subaction", subAction);
			logsContent.put("code",  "75");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Logged under code 35 with the action's ordinal, like logLabsAction, but without the
	 * debug-only check and as a priority entry.
	 */
	public static void logGoPremiumAction(Context context, GoPremiumAction action) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 35");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", LogAction.goPremium);
			logsContent.put("action", action.ordinal());
			logsContent.put("code", "35");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		} catch (JSONException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * subaction and website are plain strings, and a null value leaves its key out of the entry.
	 */
	public static void logPreviouslyGeneratedAction(Context context, PreviouslyGeneratedAction action, String subaction, String website) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 75");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", LogAction.previouslyGeneratedPasswords.name());
			logsContent.put("action", action.name());
			logsContent.put("subaction", subaction);
			logsContent.put("website",  website);
			logsContent.put("code",  "75");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Builds a code 33 confirmation with fixed values (action "silent", type "SecurityAlert",
	 * confirm "ok"), so it arrives in the same stream as logTypeConfirmationFrom entries. The
	 * website key is added only for a non-null url.
	 */
	public static void logSecurityAlert(Context context, String url) {
        Logger.info("UsageLogger", "Usage log recorded : code: 33");
		try {
			JSONObject logsContent = createLogEntry();
			logsContent.put("sender", "FROM_MOBILE");
			logsContent.put("code",  "33");
			logsContent.put("action", "silent");
			logsContent.put("type", "SecurityAlert");
			logsContent.put("confirm", "ok");

			if(url != null)
			{
				logsContent.put("website", url);
			}

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			// The whole base object, including the device and session values from buildBaseLog, is
			// written to the info log before buffering.
			Logger.info("UsageLogger", "Usage log content: " + base.toString());
			addLogToBuffer(context, base, false);
			flushIfThresholdReached(context);
		}
		catch (Exception e)
		{	}
	}

	/**
	 * Log a view duration
	 * @param context
	 * @param viewName the view displayed
	 * @param duration the time the view was displayed
	 */

	public static void logViewDuration(Context context,String viewName, int duration) {

		// duration is an int in caller-chosen units. Code 34 entries are not priority and wait for
		// the threshold.
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 34");
			JSONObject logsContent = createLogEntry();
			logsContent.put("viewName", viewName);
			logsContent.put("duration", duration);
			logsContent.put("code",  "34");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, false);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
			Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
		}
		catch (Exception e) {
			Logger.warn("UsageLogger", "Exception msg: '" + e.getMessage() + "'");
		}
	}

	/**
	 * type is "KW" joined to keywordLanguage, so a null language gives "KWnull" through string
	 * concatenation.
	 */
	public static void logKeywordAction(Context context, String keywordLanguage , KeywordAction action, KeywordSubaction subaction,
										KeywordSubaction2 subaction2,String[][] details ) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 75");
			JSONObject logsContent = createLogEntry();
			logsContent.put("type", "KW" + keywordLanguage );
			logsContent.put("action", action.name());
			// A subaction equal to KeywordSubaction.none leaves out subtype. subaction2 is written
			// under "subaction", and a null subaction2 throws and drops the event.
			if(subaction != KeywordSubaction.none)
				logsContent.put("subtype", subaction.name());

			logsContent.put("subaction",subaction2.name());

            // details rows follow the same two-element rule as userInfos. They are added before
            // code, so code stays "75".
            if (details!=null){
                for (int i=0; i<details.length;i++){
                    logsContent.put(details[i][0], details[i][1]);
                }
            }

			logsContent.put("code",  "75");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Generic code 13 writer for string settings. Unlike logSettingChange it is not limited to
	 * debug builds, and logCredentialsSortCriteria goes through it.
	 */
	public static void logSettingString(Context context, String key, String value)
	{
		try
		{
            Logger.info("UsageLogger", "Usage log recorded : code: 13");
			JSONObject logsContent = createLogEntry();
			logsContent.put("key", key);
			logsContent.put("value", value);
			logsContent.put("code",  "13");
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, false);
			flushIfThresholdReached(context);
		}
		catch (Exception e)
		{}
	}

	/**
	 * Optional fields are added only when present. A birthDate of "-1" or null is skipped, and any
	 * other date is kept only if StringUtils.formatBirthDate returns non-null. gender and zipcode
	 * are copied as given.
	 */
	public static void logUserInfo(Context mContext, String birthDate, String gender, String zipcode) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 12");
			JSONObject logsContent = createLogEntry();
			logsContent.put("code",  "12");

			if(birthDate!=null && !birthDate.equals("-1")) {
				String birth = StringUtils.formatBirthDate(birthDate);
                if (birth != null) {
                    logsContent.put("birth", birth);
                }
			}

			if(gender!=null){
				logsContent.put("gender", gender);
			}
			if(zipcode!=null){
				logsContent.put("zipcode", zipcode);
			}
			logsContent.put("country", BatteryStateHolder.getCountry());
			logsContent.put("oslang",BatteryStateHolder.getLanguage());
			logsContent.put("osformat",BatteryStateHolder.getCountry());

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(mContext);
			base.put("content", logsArray);
			addLogToBuffer(mContext, base, true);
			flushIfThresholdReached(mContext);
		}
		catch (JSONException e) {
		}
		catch (Exception e) {
		}
	}

	/**
	 * Sends one log without using the buffer. The base object is flattened into parallel key and
	 * value lists, and a SendLogsTask runs them on a new thread. username is read first, so a
	 * later failure can set the reset flag for that user. If reading the username itself fails, no
	 * flag is stored.
	 */
	private static void sendLogsAsync(Context context, JSONObject jsonObject)
	{
		String username = null;
		try
		{
			username = CredentialsManager.getUsername();
			ArrayList<String> logKeys = new ArrayList<String>();
			ArrayList<String> logValues = new ArrayList<String>();
			// splitLogEntries leaves both lists empty after a JSONException, so the task can start
			// with no pairs.
			splitLogEntries(jsonObject, logKeys, logValues);

			SendLogsTask task = new SendLogsTask(logKeys, logValues);
			new Thread(task).start();
		}
		catch (Exception e)
		{
			Logger.warn("Failed to send specialUsageLog() will retry later.");
			// on failure, sets the reset flag so that logResetOrigin is retried later
			if(username !=null)
				PreferenceStore.putBoolean(context, username, AlphabetConstants.RESET_FLAG, true);
		}
	}

	/**
	 * creation is 1 when memLess is true and 0 otherwise. otpStyle is stored as the raw int. The
	 * anonymous device id appears both in the entry and in the base object.
	 */
	public static void logAccountCreation(Context context, boolean memLess, int otpStyle) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 17");

			JSONObject logsContent = createLogEntry();
			logsContent.put("anonymouscomputerid", CredentialsManager.getAdDeviceId(context));
			logsContent.put("creation", memLess ?  1 : 0);
			logsContent.put("code",  "17");
			logsContent.put("otpstyle",otpStyle);
			logsContent.put("device", CredentialsManager.getAdDeviceId(context));
			logsContent.put("deviceModel", DeviceUtils.getDeviceModel());
			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			sendBufferAsync(context);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
			Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
		}
		catch (Exception e) {
			Logger.warn("UsageLogger", "Exception msg: '" + e.getMessage() + "'");
		}

	}

	/**
	 * Shared queue for every buffered entry. CopyOnWriteArrayList copies on each write, so logging
	 * threads can add while a send thread iterates without a ConcurrentModificationException. An
	 * iterator sees the list as it was when the iterator was created.
	 */
	private static List logBuffer = new CopyOnWriteArrayList();

	/**
	 * synchronized guards only this getter. Adds, clears and size checks on the returned list rely
	 * on the list's own thread safety.
	 */
	public static synchronized List getLogBuffer() {
		return logBuffer;
	}


	/**
	 * Sends the buffered logs and the logs saved in the file.
	 */
	public static void flushAllLogs(Context context)
	{
        // The order is: start a send of the current buffer, then load saved file entries into the
        // buffer (which starts another send), then call nativeSendAll.
        Logger.info("UsageLogger", "Buffered Logs are flushed!");

		sendBufferAsync(context);
		sendLogsFromFile(context);
		nativeSendAll();
	}

	/**
	 * Reset-origin report. Unlike the buffered logs it goes straight to sendLogsAsync, so
	 * saveBuffer never writes it to the file. reset is "true" only when isLockBypassed() is true,
	 * and a null origin is recorded as "Android".
	 */
	public static void logResetOrigin(Context context, String origin) {
        Logger.info("UsageLogger", "Usage log recorded : code: Special Code 1");
		try {
			JSONObject logsContent = createLogEntry();
			logsContent.put("device", CredentialsManager.getAdDeviceId(context));
			logsContent.put("platform", "server_android");
			logsContent.put("version", VersionInfo.versionName);

			if(CredentialsManager.isLockBypassed())
				logsContent.put("reset", "true");
			else
				logsContent.put("reset", "false");

			if(origin != null)
				logsContent.put("origin", origin);
			else
				logsContent.put("origin", "Android");

			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);

			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);

			sendLogsAsync(context, base);

		} catch (JSONException e) {
			Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
		} catch (Exception e) {
			Logger.warn("UsageLogger", "Exception msg: '" + e.getMessage() + "'");
		}
	}


	/**
	 * @deprecated Does nothing.
	 * @param context
     * @param id
     * @param action
	 */
    @Deprecated
	public static void ignoredLog(Context context,String id, String action) {
		// Ignored log
    }


	/**
	 * Adds the entry to the shared list when both are non-null. For a priority entry it then
	 * starts a SendFromFileTask thread, so the entry does not wait for flushThreshold.
	 */
	private static void addLogToBuffer(Context context, JSONObject jsonObject, boolean sendAsap)
	{
		Logger.debug("UsageLogger", "---------------------------------------------------------");
		Logger.debug("UsageLogger", "addLogToBuffer \n");
		Logger.debug("UsageLogger", jsonObject.toString());
		Logger.debug("UsageLogger", "---------------------------------------------------------\n");
		boolean bufferOK;
		if (getLogBuffer() != null && jsonObject != null)
		{
			bufferOK = getLogBuffer().add(jsonObject);
			if( ! bufferOK)
			{
			}

		}

		// The send starts after the add, so the new entry is already in the list when the task
		// begins.
		if(sendAsap)
		{
            Logger.info("UsageLogger", "last log is priority, sending it to server and flushing after");
			sendBufferAsync(context);
		}
	}

	/**
	 * Flattens the object into parallel lists, where keyList index i pairs with valueList index i,
	 * in JSONObject.keys() order. The content array becomes its JSON text, for example
	 * [{"code":"1",...}], and every other value is cast to String. A value that is not a String
	 * raises ClassCastException, which is not caught here and reaches the caller's catch.
	 */
	private static void splitLogEntries(JSONObject jsonObject, List<String> keyList,
			List<String> valueList) {
		try {
			Iterator<?> keys = jsonObject.keys();
			while (keys.hasNext()) {
				String currentKey = (String) keys.next();
				String currentValue = currentKey.equals("content")
						? ((JSONArray) jsonObject.get(currentKey)).toString()
						: (String) jsonObject.get(currentKey);
				keyList.add(currentKey);
				valueList.add(currentValue);
			}
		} catch (JSONException e) {
			Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
			// Both lists are cleared together, so a failed read leaves no partial pairs behind.
			keyList.clear();
			valueList.clear();
		}
	}

	private static void writeBufferToFile(boolean shouldClear) {
		try {
			// The buffer goes to UsageLogFile together with shouldClear. A failed save is logged
			// only at debug level, and since the list is emptied right after, those entries are
			// then gone from memory too.
			UsageLogFile.getInstance().save(getLogBuffer(), shouldClear);
		} catch (IOException ioException) {
			Logger.debug("UsageLogger", "Unable to saveBufferToFile... "
					+ ioException.getMessage(), ioException);
		}
        // clear even if the file writing fails
        getLogBuffer().clear();
	}

	/**
	 * Returns null when the file cannot be read. sendLogsFromFile treats that the same as having
	 * nothing saved.
	 */
	private static List readLogFile() {
		List logFile = null;

		try {
			logFile = UsageLogFile.getInstance().read();
		} catch (IOException ioException) {
			Logger.debug("UsageLogger", "Unable to readUsageLog... " + ioException.getMessage(), ioException);
		}

		return logFile;
	}

	/**
	 * App-start log with code 1. type is added only when premium info exists, and a null origin
	 * becomes "Android". The entry is a priority entry and also calls sendBufferAsync directly.
	 */
	public static void logAppStart(Context context, String origin) {
		try {
            Logger.info("UsageLogger", "Usage log recorded : code: 1");
			JSONObject logsContent = createLogEntry();
			logsContent.put("code",  "1");
			logsContent.put("autoStart", "0");

			if (CredentialsManager.getPremiumInfo() != null)
				logsContent.put("type", CredentialsManager.getPremiumInfo().getType());

			if(origin != null)
				logsContent.put("origin", origin);
			else
				logsContent.put("origin", "Android");

			logsContent.put("oslang",BatteryStateHolder.getLanguage());
			logsContent.put("osformat",BatteryStateHolder.getCountry());
			logsContent.put("anonymouscomputerid", CredentialsManager.getAdDeviceId(context));


			JSONArray logsArray = new JSONArray();
			logsArray.put(logsContent);
			JSONObject base = buildBaseLog(context);
			base.put("content", logsArray);
			addLogToBuffer(context, base, true);
			sendBufferAsync(context);
			flushIfThresholdReached(context);
		}
		catch (JSONException e) {
            Logger.debug("UsageLogger", "JSONException " + e.getMessage(), e);
		}
		catch (Exception e) {
            Logger.debug("UsageLogger", "Exception msg: '" + e.getMessage() + "'", e);
		}
	}


	/**
	 * A failure is logged as a warning and swallowed, and callers go on as if the file had been
	 * cleared.
	 */
	private static void clearLogFile() {
		try {
			UsageLogFile.getInstance().clear();
		} catch (IOException ioException) {
			Logger.warn("UsageLogger", "File clearing failed.");
		}
	}

	/**
	 * Each call creates and starts its own Thread. Nothing here waits for it or checks whether a
	 * send is already running.
	 */
	private static void sendBufferAsync(Context context) {
		SendFromFileTask task = new SendFromFileTask(context);
		new Thread(task).start();
	}

	/**
	 * Stored as a code 13 setting under the key "CREDENTIALS_SORT_CRITERIA".
	 */
	public static void logCredentialsSortCriteria(Context context, String criteria) {
		logSettingString(context, "CREDENTIALS_SORT_CRITERIA", criteria);
	}
	
	
    /**
     * Fields common to every entry: isodatetime as date, "T", then time; timestamp in whole
     * seconds, where integer division drops the milliseconds (12,345 ms becomes 12); and the
     * current batteryLevel.
     */
    private static JSONObject createLogEntry() throws JSONException
    {
        JSONObject ret = new JSONObject();

        ret.put("isodatetime", dateFormat.format(new Date()) + "T" + timeFormat.format(new Date()));
        ret.put("timestamp", (long)(Calendar.getInstance().getTimeInMillis()/1000));
        ret.put("batteryLevel", BatteryStateHolder.batteryLevel);

        return ret;
    }
    
    /**
     * With the default threshold of 15, the 15th buffered entry starts a send. Nothing here
     * empties the list, so every further log starts another send while the size stays at 15 or
     * more. A threshold of 0 or below makes every call send.
     */
    private static void flushIfThresholdReached(Context context)
    {
        if (getLogBuffer().size() >= flushThreshold)
        {
            sendBufferAsync(context);
        }
    }
    
    /**
     * Moves saved entries into the in-memory buffer and clears the file before starting the send.
     * If the file is null or empty, nothing is sent from this path.
     */
    static void sendLogsFromFile(Context context) {

		Logger.debug("UsageLogger", "Usage Logger : sendLogFromFile" );

		List savedLogs = readLogFile();
		if (savedLogs != null) {
			int size = savedLogs.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					// size is captured before the loop because the list shrinks as it runs.
					// Removing index 0 each time keeps the saved order: saved A, B, C are added as
					// A, B, C.
					getLogBuffer().add(savedLogs.remove(0));
				}
				// The file is cleared only after all saved entries are in the buffer. If clearing
				// fails, clearLogFile's warning is the only sign.
				clearLogFile();
				sendBufferAsync(context);// send logs ASYNC
			}
		}
	}
    
    /**
     * Native method with no Java body. flushAllLogs calls it after starting both Java send paths.
     */
    public static native void nativeSendAll();
}
