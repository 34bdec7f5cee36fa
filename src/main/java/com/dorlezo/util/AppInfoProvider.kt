package com.dorlezo.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/** What the device knows of an installed app. */
object AppInfoProvider {
    /** The package of the app, or null when no such app is installed. */
    fun getAppInfo(context: Context, packageName: String): PackageInfo? = try {
        context.packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
