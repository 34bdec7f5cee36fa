package com.dorlezo.ui.activities

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * Picks the screen that follows the splash. Each route joins as its screen joins the build; with
 * none yet, the splash stays.
 */
class SplashScreenIntentFactory @Inject constructor() {
    fun create(activity: Activity): Intent? = null
}
