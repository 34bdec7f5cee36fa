package com.dorlezo.autofill.viewallaccounts.view

import android.os.Bundle
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import com.dorlezo.autofill.rememberaccount.services.TriggerRememberViewAllAccount
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Opened from the autofill suggestions: lists all the vault's logins (once unlocked), and answers
 * the request with the one picked, which the app then remembers for that form.
 */
class AutofillViewAllItemsActivity : Hilt_AutofillViewAllItemsActivity(), SearchAuthentifiantDialogResponse {

    @Inject
    lateinit var triggerRememberViewAllAccount: TriggerRememberViewAllAccount

    private var askedUnlock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (summary == null) {
            cancelAutofill()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFinishing || supportFragmentManager.findFragmentByTag(TAG) != null) return
        // The list fills passwords: out of a locked vault the lock screen comes first, and left locked nothing is filled.
        when {
            LockManager.get().isUnlocked -> ViewAllItemsDialogFragment().show(supportFragmentManager, TAG)
            askedUnlock -> cancelAutofill()
            else -> {
                askedUnlock = true
                LockManager.get().requestUnlock(this, LockManager.LOCK_TYPE_MASTER_PASSWORD, null)
            }
        }
    }

    override fun onAuthentifiantSelected(item: VaultItem<SyncObject.Authentifiant>) {
        val summary = summary ?: return cancelAutofill()
        val dataset = EntryPointAccessors.fromApplication(applicationContext, AutofillApiInternalEntryPoint::class.java)
            .dataSetCreator.createForAuthentifiant(summary, item)
            ?: return cancelAutofill()
        triggerRememberViewAllAccount.remember(summary.formSource, item.uid)
        finishWithResult(dataset)
    }

    override fun onNoSelection() = cancelAutofill()

    private companion object {
        const val TAG = "view_all_items"
    }
}
