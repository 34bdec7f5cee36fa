/*
 * Shows the list of all logins as a dialog and turns the login picked into a dataset that answers
 * the pending autofill. When there is no summary, no dataset can be built or nothing is picked,
 * the screen cancels the autofill instead.
 */
package com.dorlezo.autofill.viewallaccounts.view

import android.os.Bundle
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import com.dorlezo.autofill.rememberaccount.services.TriggerRememberViewAllAccount
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Opened from the autofill suggestions: lists all the vault's logins, and answers the request
 * with the one picked, which the app then remembers for that form.
 */
class AutofillViewAllItemsActivity : Hilt_AutofillViewAllItemsActivity(), SearchAuthentifiantDialogResponse {

    @Inject
    lateinit var triggerRememberViewAllAccount: TriggerRememberViewAllAccount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a summary there is nothing to build a dataset against, so the screen cancels
        // before it shows anything.
        if (summary == null) {
            cancelAutofill()
            return
        }
        // On recreation the fragment manager restores the dialog by itself, so showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            ViewAllItemsDialogFragment().show(supportFragmentManager, TAG)
        }
    }

    override fun onAuthentifiantSelected(item: VaultItem<SyncObject.Authentifiant>) {
        // The summary is read once into a local, so the same value is used for the dataset and for
        // remembering the form. A null dataset cancels rather than answering with nothing.
        val summary = summary ?: return cancelAutofill()
        val dataset = EntryPointAccessors.fromApplication(applicationContext, AutofillApiInternalEntryPoint::class.java)
            .dataSetCreator.createForAuthentifiant(summary, item)
            ?: return cancelAutofill()
        // The pick is remembered for the form's source only once a dataset exists, just before
        // answering.
        triggerRememberViewAllAccount.remember(summary.formSource, item.uid)
        finishWithResult(dataset)
    }

    override fun onNoSelection() = cancelAutofill()

    private companion object {
        const val TAG = "view_all_items"
    }
}
