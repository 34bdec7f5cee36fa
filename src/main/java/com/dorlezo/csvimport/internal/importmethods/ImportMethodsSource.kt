package com.dorlezo.csvimport.internal.importmethods

import android.content.Context
import android.content.pm.PackageManager

/** The ways that the user may bring passwords in: a browser's export when the browser is installed, and a CSV file. */
class ImportMethodsSource(private val context: Context) {

    enum class Method { CHROME, CSV_FILE }

    fun methods(): List<Method> = listOfNotNull(Method.CHROME.takeIf { isChromeInstalled() }, Method.CSV_FILE)

    private fun isChromeInstalled() = try {
        context.packageManager.getPackageInfo(CHROME_PACKAGE_NAME, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        const val CHROME_PACKAGE_NAME = "com.android.chrome"
    }
}
