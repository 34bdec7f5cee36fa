package com.dorlezo.createaccount

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * Where a new account goes once created: the home screen, as the only screen of the task, with the
 * intent that started the app.
 */
class CreateAccountSuccessIntentFactory @Inject constructor() {
    @Suppress("DEPRECATION")
    fun createIntent(activity: Activity): Intent =
        Intent().setClassName(activity, HOME_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("startedWithIntent", activity.intent.getParcelableExtra<Intent>("startedWithIntent"))

    companion object {
        const val HOME_ACTIVITY = "com.dorlezo.ui.activities.HomeActivity"
    }
}
