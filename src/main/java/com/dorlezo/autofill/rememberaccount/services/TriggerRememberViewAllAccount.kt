package com.dorlezo.autofill.rememberaccount.services

import com.dorlezo.autofill.api.rememberaccount.ApplicationFormSourceAuthentifiantPreferencesLinker
import com.dorlezo.autofill.formdetector.model.ApplicationFormSource
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import javax.inject.Inject

/**
 * Remembers the login picked from the list of all logins for the app that asked, so its forms
 * offer it next time. A website's forms find their logins by the website already.
 */
class TriggerRememberViewAllAccount @Inject constructor(
    private val applicationLinker: ApplicationFormSourceAuthentifiantPreferencesLinker
) {
    fun remember(formSource: AutoFillFormSource, authentifiantUid: String) {
        if (formSource is ApplicationFormSource) applicationLinker.link(formSource.packageName, authentifiantUid)
    }
}
