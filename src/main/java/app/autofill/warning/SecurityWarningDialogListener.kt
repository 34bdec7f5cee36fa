/*
 * Turns a button press on the security warning dialog into a call to the fragment's
 * onWarningAction. The first listener reports POSITIVE with the "do not show again" checkbox
 * state; the second always reports NEGATIVE with false.
 */
package app.autofill.warning

import android.content.DialogInterface
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.dorlezo.autofill.api.R
import com.dorlezo.autofill.securitywarnings.data.SecurityWarningAction
import com.dorlezo.autofill.securitywarnings.view.IncorrectSecurityWarningDialogFragment

class SecurityWarningDialogListener(private val fragment: IncorrectSecurityWarningDialogFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        // The cast throws ClassCastException if the dialog is not an AlertDialog.
        val checkBoxDoNotShowAgain = (di as AlertDialog).findViewById<CheckBox>(R.id.checkbox_do_not_show_again)
        // If the checkbox cannot be found, it counts as unchecked.
        val isCheckBoxChecked = checkBoxDoNotShowAgain?.isChecked ?: false

        fragment.onWarningAction(SecurityWarningAction.POSITIVE, isCheckBoxChecked)
    }
}

class SecurityWarningEmailDialogListener(private val fragment: IncorrectSecurityWarningDialogFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        fragment.onWarningAction(SecurityWarningAction.NEGATIVE, false)
    }
}
