/*
 * Screen where the user types a code to turn two-factor authentication off. Next hands the trimmed
 * code to the activity's deactivate. The recovery button opens a dialog whose send button asks the
 * view model to text the codes, and the view model's result is written into the error text view.
 */
package com.dorlezo.disabletotp.token

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.disabletotp.DisableTotpActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The code of the authenticator app; a user who lost the phone asks for the recovery codes by SMS
 * and types one of them instead.
 */
@AndroidEntryPoint
class DisableTotpEnterTokenFragment : Hilt_DisableTotpEnterTokenFragment() {

    internal val recoveryCodeViewModel: TotpRecoveryCodeDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_disable_totp_enter_token, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val token = view.findViewById<EditText>(R.id.disable_totp_token)!!
        val next = view.findViewById<Button>(R.id.disable_totp_next)!!
        token.setOnEditorActionListener(EnterKeyClickListener(next))
        // Trimmed so spaces around a typed or pasted code don't reach deactivate.
        next.setOnClickListener { (requireActivity() as DisableTotpActivity).deactivate(token.text.toString().trim()) }
        view.findViewById<Button>(R.id.disable_totp_recovery)!!.setOnClickListener { showRecoveryCodeDialog() }
        // Collected in the view's lifecycle scope, so collection stops with the view; the state
        // flow keeps its last value, so a recreated view shows the last result again.
        viewLifecycleOwner.lifecycleScope.launch {
            // The initial null means no request has finished yet, so it is skipped; without a
            // session the view model never sets a value and nothing is shown.
            recoveryCodeViewModel.codesSent.filterNotNull().collect { sent ->
                view.findViewById<TextView>(R.id.disable_totp_error)!!
                    .setText(if (sent) R.string.disable_totp_recovery_code_sent else R.string.disable_totp_recovery_code_error)
            }
        }
    }

    private fun showRecoveryCodeDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.disable_totp_recovery_code_title)
            .setMessage(R.string.disable_totp_recovery_code_message)
            .setPositiveButton(R.string.disable_totp_recovery_code_send) { _, _ -> recoveryCodeViewModel.sendCodesByPhone() }
            .setOnCancelListener(DialogCancelListener())
            .show()
    }
}
