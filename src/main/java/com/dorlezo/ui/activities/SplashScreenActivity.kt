package com.dorlezo.ui.activities

import android.os.Bundle
import com.dorlezo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: it shows the splash, holds its first frame until the activity has started, and
 * then opens the screen that [SplashScreenIntentFactory] picks for this user.
 */
@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        window.decorView.viewTreeObserver
            .addOnPreDrawListener(SplashScreenPreDrawListener(booleanArrayOf(false), this))
    }

    override fun onPostResume() {
        super.onPostResume()
        val next = SplashScreenIntentFactory().create(this) ?: return
        next.putExtra("startedWithIntent", intent)
        startActivity(next)
        finish()
    }
}
