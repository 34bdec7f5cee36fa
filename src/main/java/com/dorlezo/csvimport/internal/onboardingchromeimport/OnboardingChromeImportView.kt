/*
 * Keeps the onboarding's step texts from a string array and shows the one at currentPage. getPages
 * gives the number of steps, the bound the page must stay under. setPresenter takes the presenter
 * and only then wires the four buttons, so taps before it do nothing. The error dialog is built at
 * construction, but its buttons reach the presenter only when pressed.
 */
package com.dorlezo.csvimport.internal.onboardingchromeimport

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlezo.R

/**
 * The browser-export onboarding's view: the steps of the export, one page at a time, with the
 * buttons that open the browser, move between the steps or skip, and the dialog of a failed import.
 */
class OnboardingChromeImportView(private val activity: Activity) : OnboardingChromeImportViewBase {

    private lateinit var presenter: OnboardingChromeImportPresenterContract
    private val steps = activity.resources.getStringArray(R.array.onboarding_chrome_import_steps)

    @JvmField
    var currentPage = 0

    @JvmField
    val errorDialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.onboarding_chrome_import_error)
        .setPositiveButton(R.string.onboarding_chrome_import_retry) { _, _ -> presenter.onRetryAfterError() }
        .setNegativeButton(R.string.onboarding_chrome_import_skip) { _, _ -> presenter.onSkipAfterError() }
        .create()

    override fun getActivity(): Activity = activity

    override fun setPresenter(presenter: Any) {
        // A presenter that doesn't implement the contract fails this cast with an exception.
        this.presenter = presenter as OnboardingChromeImportPresenterContract
        activity.findViewById<Button>(R.id.onboarding_chrome_import_open)!!.setOnClickListener { this.presenter.onOpenChrome() }
        activity.findViewById<Button>(R.id.onboarding_chrome_import_skip)!!.setOnClickListener { this.presenter.onSkip() }
        activity.findViewById<Button>(R.id.onboarding_chrome_import_next)!!.setOnClickListener { this.presenter.onNext() }
        activity.findViewById<Button>(R.id.onboarding_chrome_import_previous)!!.setOnClickListener { this.presenter.onPrevious() }
    }

    fun getPages() = steps.size

    fun showCurrentPage() {
        // currentPage must lie between 0 and getPages() - 1; with 3 steps, page 3 throws an index
        // exception.
        activity.findViewById<TextView>(R.id.onboarding_chrome_import_step)!!.text = steps[currentPage]
    }
}
