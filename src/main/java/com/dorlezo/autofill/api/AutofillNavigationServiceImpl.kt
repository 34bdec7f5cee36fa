package com.dorlezo.autofill.api

import android.app.Activity
import com.dorlezo.autofill.actionssources.view.ActionsSourcesItem
import com.dorlezo.autofill.pausedautofillsettings.PausedAutofillActivity
import javax.inject.Inject

/**
 * Opens the autofill screens that a list of apps and websites leads to.
 */
class AutofillNavigationServiceImpl @Inject constructor() {

    /** Opens the pause settings of the paused app or website. */
    fun navigate(activity: Activity, item: ActionsSourcesItem.PauseItem) {
        activity.startActivity(PausedAutofillActivity.newIntent(activity, item.formSource, item.title))
    }
}
