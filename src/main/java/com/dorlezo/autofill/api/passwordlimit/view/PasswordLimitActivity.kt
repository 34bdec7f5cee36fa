/*
 * Hosts a password-limit dialog inside an activity and builds a presenter for it from the
 * application's autofill component. onCreate must run first so the presenter exists, and then
 * onResume adds the dialog if the fragment manager does not already hold one.
 */
package com.dorlezo.autofill.api.passwordlimit.view

import android.os.Bundle
import com.dorlezo.autofill.api.internal.AutofillApiApplication
import com.dorlezo.autofill.api.passwordlimit.dialog.PasswordLimitDialog
import com.dorlezo.autofill.api.passwordlimit.presenter.PasswordLimitPresenter
import com.dorlezo.autofill.api.passwordlimit.presenter.PasswordLimitPresenterImpl
import com.dorlezo.ui.activities.BaseActivity

class PasswordLimitActivity : BaseActivity() {

    lateinit var presenter: PasswordLimitPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context must be an AutofillApiApplication; any other type makes this
        // cast throw ClassCastException.
        val applicationComponent = (application.applicationContext as AutofillApiApplication).autofillApiComponent()
        presenter = PasswordLimitPresenterImpl(
            applicationComponent,
            this,
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // The tag check stops a second dialog from stacking when the activity resumes again, or
        // after recreation when the fragment manager restores the existing dialog.
        if (supportFragmentManager.findFragmentByTag(PASSWORD_LIMIT_DIALOG_FRAGMENT_TAG) == null) {
            PasswordLimitDialog().show(
                supportFragmentManager,
                PASSWORD_LIMIT_DIALOG_FRAGMENT_TAG
            )
        }
    }

    companion object {
        private const val PASSWORD_LIMIT_DIALOG_FRAGMENT_TAG = "password_limit_dialog"
    }
}
