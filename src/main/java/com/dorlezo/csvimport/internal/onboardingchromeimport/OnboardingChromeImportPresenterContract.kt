package com.dorlezo.csvimport.internal.onboardingchromeimport

import android.os.Bundle

/** What the browser-export onboarding's screen and view tell its presenter. */
interface OnboardingChromeImportPresenterContract {
    fun onOpenChrome()
    fun onSkip()
    fun onNext()
    fun onPrevious()
    fun onPageSelected(page: Int)
    fun onRetryAfterError()
    fun onSkipAfterError()

    /** Stops listening for the import's result. */
    fun onStart()
    fun onPause()
    fun onResume()
    fun onSaveInstanceState(bundle: Bundle?)
}
