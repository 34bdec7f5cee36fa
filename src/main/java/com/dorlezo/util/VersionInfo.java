package com.dorlezo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** The app's and the system's versions and paths, read at start. */
public final class VersionInfo {

    public static String versionName;
    public static String packageName;
    public static String apiLevel;
    public static String osVersion;
    public static String filesDirPath;
    public static String externalStoragePath;

    private VersionInfo() {
    }

    /** Fills the fields that are not set yet from the app's package and the system. */
    public static void init(Context context) {
        if (apiLevel == null) {
            apiLevel = Integer.toString(Build.VERSION.SDK_INT);
        }
        if (osVersion == null) {
            osVersion = Build.VERSION.RELEASE;
        }
        if (filesDirPath == null) {
            filesDirPath = context.getFilesDir().getAbsolutePath();
        }
        if (versionName == null || packageName == null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
                packageName = info.packageName;
            } catch (PackageManager.NameNotFoundException e) {
                packageName = context.getPackageName();
            }
        }
    }
}
