/*
 * setView must run before onCreate or any click, since both read the view, and it links the view
 * back to this presenter. onCreate shows the available methods with the reminder flag. A click
 * logs the method and starts that method's screen from the view's activity. Picking the browser's
 * method also clears its reminder.
 */
package com.dorlezo.csvimport.internal.importmethods

import android.os.Bundle
import com.dorlezo.csvimport.CsvFileImportIntroActivity
import com.dorlezo.csvimport.OnboardingChromeImportActivity

/** The import-method chooser: lists the methods and opens the one that the user picks. */
class ImportMethodsPresenter(
    private val source: ImportMethodsSource,
    private val origin: String,
    private val preferences: ImportMethodsPreferences,
    private val logger: ImportMethodsLogger
) {
    private lateinit var view: ImportMethodsView

    fun setView(view: ImportMethodsView) {
        this.view = view
        view.presenter = this
    }

    /** Logs the display on a fresh start only, not after a recreation. */
    fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) logger.logDisplay(origin)
        view.showMethods(source.methods(), preferences.showChromeReminder)
    }

    fun onMethodClicked(method: ImportMethodsSource.Method) {
        logger.logMethodClicked(method, origin)
        val activity = view.activity
        val intent = when (method) {
            ImportMethodsSource.Method.CHROME -> {
                // Cleared before the onboarding starts, so a later onCreate shows the browser's
                // method without its reminder.
                preferences.showChromeReminder = false
                OnboardingChromeImportActivity.intentFactory.createIntent(activity, origin)
            }
            ImportMethodsSource.Method.CSV_FILE -> CsvFileImportIntroActivity.INTENT_FACTORY.createIntent(activity, false)
        }
        activity.startActivity(intent)
    }
}
