/*
 * Shows the trial-ended notice as an AlertDialog. The upgrade button asks the view model to open
 * the offers from the hosting activity, and the close button only dismisses, because AlertDialog
 * buttons dismiss the dialog on any click.
 */
package com.dorlezo.premium.paywall.trialended

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.dorlezo.R

/** Tells the user that their trial is over, and leads on to the offers. */
class TrialEndedFragment : Hilt_TrialEndedFragment() {

    val viewModel: TrialEndedViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.trial_ended)
            .setMessage(R.string.trial_ended_description)
            .setPositiveButton(R.string.paywall_upgrade) { _, _ -> viewModel.onSeePlansClicked(requireActivity()) }
            .setNegativeButton(R.string.paywall_close, null)
            .create()
}
