package com.dorlezo.autofill.api.passwordlimit.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorlezo.R
import com.dorlezo.autofill.api.passwordlimit.view.PasswordLimitActivity

/**
 * Tells that the plan's password limit is reached, so the login typed in the other app was not
 * saved; closing it closes its screen.
 */
class PasswordLimitDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.password_limit_reached_title, (requireActivity() as PasswordLimitActivity).presenter.passwordLimitCount))
            .setPositiveButton(R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }
}
