/*
 * Holds the developer settings as static fields: public level strings that callers assign
 * directly, and private switches read through getters. Three methods (isDebugBuild,
 * isTraceDebugEnabled and isSharingEnabled) ask DebugUtils.isDebug, so they report false until
 * DebugUtils.init has read the app's FLAG_DEBUGGABLE bit. Every other getter returns its field as
 * it stands, whatever the build type.
 */
package com.dorlezo.util;

/**
 * The developer settings of a build: the log level of each category of the native core's logs
 * ("0" to "3", as the debug menu offers them) and the debug switches. A release build keeps the
 * defaults; only a debug build traces.
 */
public final class BuildUtils {

    // The levels that the debug menu shows and sets, one a category.
    public static String DEBUG_LOG_LEVEL_AUTOMATICNAVIGATION = "0";
    /**
     * Each level is a digit string, not a number, so callers compare or pass it as text; "0" is
     * the starting value of all of them.
     */
    public static String DEBUG_LOG_LEVEL_ANALYZE = "0";
    public static String DEBUG_LOG_LEVEL_LEARNING_DATA = "0";
    public static String DEBUG_LOG_LEVEL_IS_AUTOLOGIN_PAGE = "0";
    public static String DEBUG_LOG_LEVEL_ORDER = "0";
    public static String DEBUG_LOG_LEVEL_AUTOFILL = "0";
    public static String DEBUG_LOG_LEVEL_BASKET = "0";
    public static String DEBUG_LOG_LEVEL_DYNAMIC_BASKET = "0";
    public static String DEBUG_LOG_LEVEL_JS_LOG = "0";
    public static String DEBUG_LOG_LEVEL_FORM_ANALYZE = "0";
    /**
     * NO_TYPE and BEGIN have no counterpart among the lower-case fields below, so the second set
     * has two fewer entries than this one.
     */
    public static String DEBUG_LOG_LEVEL_NO_TYPE = "0";
    public static String DEBUG_LOG_LEVEL_BEGIN = "0";
    public static String DEBUG_LOG_LEVEL_ANALYZER_THREAD = "0";
    public static String DEBUG_LOG_LEVEL_LEARNING_SIGNIFICATION = "0";
    public static String DEBUG_LOG_LEVEL_KWIFT_DEBUGGER = "0";
    public static String DEBUG_LOG_LEVEL_SYNC_BACKUP = "0";
    public static String DEBUG_LOG_LEVEL_SHARING = "0";
    public static String DEBUG_LOG_LEVEL_CYPHER = "0";
    public static String DEBUG_LOG_LEVEL_USAGE_LOG = "0";
    public static String DEBUG_LOG_LEVEL_OPEN_SESSION = "0";
    public static String DEBUG_LOG_LEVEL_EXCEPTIONS = "0";
    public static String DEBUG_LOG_LEVEL_EXCEPTIONS_LOG = "0";
    public static String DEBUG_LOG_LEVEL_ANDROID = "0";
    public static String DEBUG_LOG_LEVEL_HTTPREQUEST = "0";
    public static String DEBUG_LOG_LEVEL_ONBOARDING = "0";
    public static String DEBUG_LOG_LEVEL_REFRESHING_PERSONALDATA = "0";

    // The levels written to the native core's log configuration.
    public static String automaticNavigationLogLevel = "0";
    /**
     * Each of these pairs by name with a menu field above, but they are separate fields: assigning
     * one leaves its partner unchanged until a caller copies it across.
     */
    public static String analyzeLogLevel = "0";
    public static String learningDataLogLevel = "0";
    public static String isAutologinPageLogLevel = "0";
    public static String orderLogLevel = "0";
    public static String autofillLogLevel = "0";
    public static String basketLogLevel = "0";
    public static String dynamicBasketLogLevel = "0";
    public static String jsLogLevel = "0";
    public static String formAnalyzeLogLevel = "0";
    public static String analyzerThreadLogLevel = "0";
    public static String learningSignificationLogLevel = "0";
    public static String kwiftDebuggerLogLevel = "0";
    public static String syncBackupLogLevel = "0";
    public static String sharingLogLevel = "0";
    public static String cypherLogLevel = "0";
    public static String usageLogsLogLevel = "0";
    public static String openSessionLogLevel = "0";
    public static String exceptionsLogLevel = "0";
    public static String exceptionsLogLogLevel = "0";
    public static String androidLogLevel = "0";
    public static String httpRequestLogLevel = "0";
    public static String onboardingLogLevel = "0";
    public static String refreshingPersonalDatasLogLevel = "0";

    /**
     * The switches have no setter here; booleans start false, hosts, ports and the domain as empty
     * strings, and the sharing limit at zero.
     */
    private static boolean usePlainDb;
    private static boolean showSyncMenu;
    private static boolean showTracePopup;
    private static boolean alwaysAllowScreenshots;
    private static boolean alwaysAllowDialogDismiss;
    private static boolean showToastDebug;
    private static boolean allowObjectHistoryOnNonSharedItem;
    private static boolean allowObjectHistoryUsageOnNonSharedItem;
    private static boolean overrideInstallerLog;
    /**
     * Host and port are kept as strings, so a port is not checked as a number here.
     */
    private static String installerLogHost = "";
    private static String installerLogPort = "";
    private static boolean sendUsageLogInDebug;
    private static boolean overrideUsageLog;
    private static String usageLogHost = "";
    private static String usageLogPort = "";
    private static boolean overrideSharingPerfLimitation;
    /**
     * A plain int, so nothing here keeps it within any range.
     */
    private static int sharingPerfLimitation;
    private static boolean nativeLogDebugEnabled;
    private static String prefillDomain = "";

    /**
     * False before DebugUtils.init has run, since DebugUtils keeps its flag in an unset static
     * boolean until then.
     */
    public static boolean isDebugBuild() {
        return DebugUtils.isDebug();
    }

    /** The native core sends its traces to TraceDebugReceiver in a debug build. */
    public static boolean isTraceDebugEnabled() {
        // Follows the build type alone: no switch in this class can turn tracing on when
        // isDebugBuild is false.
        return isDebugBuild();
    }

    /** Sharing of an item that is not shared yet is open to debug builds only. */
    public static boolean isSharingEnabled() {
        // Same gate as tracing, so both flip together with the build type.
        return isDebugBuild();
    }

    /**
     * From here down each getter only returns its field and does not consult isDebugBuild, so a
     * stored value is reported in any build.
     */
    public static boolean isUsePlainDb() {
        return usePlainDb;
    }

    public static boolean isShowSyncMenu() {
        return showSyncMenu;
    }

    public static boolean isShowTracePopup() {
        return showTracePopup;
    }

    public static boolean isAlwaysAllowScreenshots() {
        return alwaysAllowScreenshots;
    }

    public static boolean isAlwaysAllowDialogDismiss() {
        return alwaysAllowDialogDismiss;
    }

    public static boolean isShowToastDebug() {
        return showToastDebug;
    }

    public static boolean isAllowObjectHistoryOnNonSharedItem() {
        return allowObjectHistoryOnNonSharedItem;
    }

    public static boolean isAllowObjectHistoryUsageOnNonSharedItem() {
        return allowObjectHistoryUsageOnNonSharedItem;
    }

    public static boolean isOverrideInstallerLog() {
        return overrideInstallerLog;
    }

    /**
     * The empty string, not null, while no host has been set.
     */
    public static String getInstallerLogHost() {
        return installerLogHost;
    }

    public static String getInstallerLogPort() {
        return installerLogPort;
    }

    public static boolean isSendUsageLogInDebug() {
        return sendUsageLogInDebug;
    }

    public static boolean isOverrideUsageLog() {
        return overrideUsageLog;
    }

    public static String getUsageLogHost() {
        return usageLogHost;
    }

    /**
     * Like the host, an empty string until set.
     */
    public static String getUsageLogPort() {
        return usageLogPort;
    }

    public static boolean isOverrideSharingPerfLimitation() {
        return overrideSharingPerfLimitation;
    }

    public static int getSharingPerfLimitation() {
        return sharingPerfLimitation;
    }

    public static boolean isNativeLogDebugEnabled() {
        return nativeLogDebugEnabled;
    }

    /**
     * Empty, not null, by default, so callers can concatenate it without a null check.
     */
    public static String getPrefillDomain() {
        return prefillDomain;
    }
}
