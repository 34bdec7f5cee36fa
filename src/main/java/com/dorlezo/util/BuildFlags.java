package com.dorlezo.util;

/** The features that this build turns on. */
public final class BuildFlags {

    /** Usage logs go through the newer log builders. */
    public static final boolean useNewUsageLogs = true;
    /** Tablets get their own two-pane layouts. */
    public static final boolean isTablet = true;
    public static final boolean SHARING_GROUPS_ENABLED = true;
    public static final boolean multiContactAllowed = true;
    /** An unencrypted copy of the vault, for debugging; never in this build. */
    public static final boolean PLAIN_DB_AVAILABLE = false;
    public static final boolean multidexEnabled = false;
    public static final boolean throttleFrequentEvents = true;
    public static final boolean throttleWhenScreenOff = true;

    private BuildFlags() {
    }
}
