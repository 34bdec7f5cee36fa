package com.dorlezo.ui.activities

import android.os.Bundle
import com.dorlezo.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The launcher: it shows the splash, holds its first frame until the activity has started, and
 * then opens the screen that [SplashScreenIntentFactory] picks for this user.
 */
@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SplashScreenEntryPoint {
        fun splashScreenIntentFactory(): SplashScreenIntentFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        window.decorView.viewTreeObserver
            .addOnPreDrawListener(SplashScreenPreDrawListener(booleanArrayOf(false), this))
    }

    override fun onPostResume() {
        super.onPostResume()
        val next = EntryPointAccessors.fromApplication(this, SplashScreenEntryPoint::class.java)
            .splashScreenIntentFactory().create(this)
        next.putExtra("startedWithIntent", intent)
        startActivity(next)
        finish()
    }
}
