/*
 * Turns the datasets into the fill answer and, when the form has password fields, asks the
 * framework to offer saving them along with any username and email fields. It returns null only
 * when there is neither a dataset nor a password field.
 */
package com.dorlezo.autofill.fillresponse

import android.service.autofill.Dataset
import android.service.autofill.FillResponse
import android.service.autofill.SaveInfo
import com.dorlezo.autofill.model.summary.AutofillSummary
import javax.inject.Inject

class FillResponseCreatorImpl @Inject constructor() : FillResponseCreator {

    override fun create(summary: AutofillSummary, datasets: List<Dataset>): FillResponse? {
        val passwordIds = summary.idsOf(AutofillSummary.FIELD_PASSWORD)
        if (datasets.isEmpty() && passwordIds.isEmpty()) return null
        val builder = FillResponse.Builder()
        datasets.forEach { builder.addDataset(it) }
        if (passwordIds.isNotEmpty()) {
            val loginIds = summary.idsOf(AutofillSummary.FIELD_USERNAME) + summary.idsOf(AutofillSummary.FIELD_EMAIL)
            // Password ids are the required ids of the save info; username and email ids go in
            // only as optional ones, and only when the form has some.
            val saveInfo = SaveInfo.Builder(
                SaveInfo.SAVE_DATA_TYPE_PASSWORD or SaveInfo.SAVE_DATA_TYPE_USERNAME, passwordIds.toTypedArray()
            )
            if (loginIds.isNotEmpty()) saveInfo.setOptionalIds(loginIds.toTypedArray())
            builder.setSaveInfo(saveInfo.build())
        }
        return builder.build()
    }
}
