package com.dorlezo.autofill.request.save

import android.os.Bundle
import android.widget.Toast
import com.dorlezo.R
import com.dorlezo.autofill.core.AutofillSaveRequestLoggerImpl
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Opened by the autofill service's answer to a save request: stores what the user typed in the
 * form of another app as a new credential, for that website, or linked to that app, or as the new
 * password of the credential of that form with the same login.
 */
class SaveRequestActivity : Hilt_SaveRequestActivity() {

    @Inject
    lateinit var autofillSaveRequestLogger: AutofillSaveRequestLoggerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val summary = summary
        val password = intent.getStringExtra(EXTRA_PASSWORD)
        if (summary == null || password == null) {
            cancelAutofill()
            return
        }
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, AutofillApiInternalEntryPoint::class.java)
        val title = summary.webDomain ?: packageManager.runCatching {
            getApplicationLabel(getApplicationInfo(summary.packageName, 0)).toString()
        }.getOrDefault(summary.packageName)
        val login = intent.getStringExtra(EXTRA_LOGIN)
        val email = intent.getStringExtra(EXTRA_EMAIL)
        val typed = setOfNotNull(login, email)
        // A credential of this form with the same login gets the new password rather than a twin.
        val existing = entryPoint.itemLoader.loadAuthentifiants(summary)
            .firstOrNull { it.syncObject.login in typed || it.syncObject.email in typed }
        val saved = if (existing != null) {
            entryPoint.autoFillDataBaseAccess.updateAuthentifiantPassword(existing, password)
        } else {
            entryPoint.autoFillDataBaseAccess.saveAuthentifiant(title, summary.webDomain, login, email, password)
                ?.also { if (summary.webDomain == null) entryPoint.applicationLinker.link(summary.packageName, it.uid) }
        }
        if (saved != null) autofillSaveRequestLogger.logSave(summary.packageName)
        Toast.makeText(this, if (saved != null) R.string.autofill_save_done else R.string.autofill_save_failed, Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        const val EXTRA_LOGIN = "extra_login"
        const val EXTRA_EMAIL = "extra_email"
        const val EXTRA_PASSWORD = "extra_password"
    }
}
