package com.dorlezo.autofill

import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import com.dorlezo.autofill.api.PausedFormSourcesRepository
import com.dorlezo.autofill.fillresponse.DataSetCreator
import com.dorlezo.autofill.fillresponse.FillResponseCreator
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.autofill.request.autofill.database.ItemLoader
import com.dorlezo.locking.manager.LockManager
import javax.inject.Inject

class FillRequestHandlerImpl @Inject constructor(
    private val dataSetCreator: DataSetCreator,
    private val fillResponseCreator: FillResponseCreator,
    private val itemLoader: ItemLoader,
    private val pausedFormSourcesRepository: PausedFormSourcesRepository
) : FillRequestHandler {

    override fun onFillRequest(request: FillRequest, callback: FillCallback) {
        // The last context is the form as it stands now.
        val summary = AutofillSummary.of(request.fillContexts.last().structure)
        // Nothing is offered, nor asked to save, where the user paused autofill.
        if (summary == null || pausedFormSourcesRepository.isPaused(summary.formSource)) {
            callback.onSuccess(null)
            return
        }
        // Out of a locked vault, the items' datasets ask for the unlock before they fill.
        val locked = !LockManager.get().isUnlocked
        val datasets = itemLoader.loadAuthentifiants(summary).mapNotNull { dataSetCreator.createForAuthentifiant(summary, it, locked) } +
            itemLoader.loadCreditCards(summary).mapNotNull { dataSetCreator.createForCreditCard(summary, it, locked) } +
            listOfNotNull(
                dataSetCreator.createForSmsOtp(summary),
                dataSetCreator.createForViewAllAccounts(summary),
                dataSetCreator.createForPause(summary)
            )
        callback.onSuccess(fillResponseCreator.create(summary, datasets))
    }
}
