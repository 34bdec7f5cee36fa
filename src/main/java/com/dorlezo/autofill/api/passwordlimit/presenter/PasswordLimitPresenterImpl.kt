/*
 * Reads the login limit from the entry point's password limiter at each access, through a getter
 * rather than a stored value.
 */
package com.dorlezo.autofill.api.passwordlimit.presenter

import android.app.Activity
import com.dorlezo.autofill.api.internal.AutofillApiComponent
import com.dorlezo.autofill.api.passwordlimit.dialog.PasswordLimitDialog

class PasswordLimitPresenterImpl(
    private val component: AutofillApiComponent,
    private val activity: Activity,
    private val dialog: PasswordLimitDialog?
) : PasswordLimitPresenter {
    override val passwordLimitCount: Int
        get() = component.passwordLimiter.passwordLimitCount
}
