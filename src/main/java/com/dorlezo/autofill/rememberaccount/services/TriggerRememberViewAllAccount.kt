package com.dorlezo.autofill.rememberaccount.services

import com.dorlezo.autofill.api.rememberaccount.ApplicationFormSourceAuthentifiantPreferencesLinker
import com.dorlezo.autofill.api.rememberaccount.WebDomainFormSourceAuthentifiantPreferencesLinker
import com.dorlezo.autofill.formdetector.model.ApplicationFormSource
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import com.dorlezo.autofill.formdetector.model.WebDomainFormSource
import javax.inject.Inject

/**
 * Remembers the login picked from the list of all logins for the app or website that asked, so its
 * forms offer it next time.
 */
class TriggerRememberViewAllAccount @Inject constructor(
    private val applicationLinker: ApplicationFormSourceAuthentifiantPreferencesLinker,
    private val webDomainLinker: WebDomainFormSourceAuthentifiantPreferencesLinker
) {
    fun remember(formSource: AutoFillFormSource, authentifiantUid: String) {
        when (formSource) {
            is ApplicationFormSource -> applicationLinker.link(formSource.packageName, authentifiantUid)
            is WebDomainFormSource -> webDomainLinker.link(formSource.webDomain, authentifiantUid)
        }
    }
}
