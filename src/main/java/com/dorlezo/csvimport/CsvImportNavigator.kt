package com.dorlezo.csvimport

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Ends the import: tells the screens that wait for it ("success", "failure" or "cancel") and
 * closes the import screen.
 */
class CsvImportNavigator {
    fun close(activity: Activity, result: String) {
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("com.dorlezo.chromeimport.action.CSV_IMPORT").putExtra("result", result))
        activity.setResult(if (result == "success") Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
