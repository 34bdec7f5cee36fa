/*
 * Offers to store the login the user just typed into another app, or ends the save request with
 * nothing shown when there is none. It gathers the non-empty text of every view node by autofill
 * id, then takes each field type's first filled id from AutofillSummary. Only when a summary
 * exists and a password was typed does it answer with an intent sender for the save screen, with
 * the login, email and password as extras.
 */
package com.dorlezo.autofill

import android.app.Application
import android.app.assist.AssistStructure
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import android.view.autofill.AutofillId
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.autofill.request.save.SaveRequestActivity
import com.dorlezo.autofill.ui.AutoFillResponseActivity
import javax.inject.Inject

class SaveRequestHandlerImpl @Inject constructor(private val context: Application) : SaveRequestHandler {

    override fun onSaveRequest(request: SaveRequest, callback: SaveCallback) {
        // The last context is the form as the user left it.
        val structure = request.fillContexts.last().structure
        val summary = AutofillSummary.of(structure)
        val values = mutableMapOf<AutofillId, String>()
        fun visit(node: AssistStructure.ViewNode) {
            val text = node.autofillValue?.takeIf { it.isText }?.textValue?.toString()
            // Nodes with no id, or with an empty or non-text value, are skipped, so a field the
            // user cleared never counts as typed.
            if (node.autofillId != null && !text.isNullOrEmpty()) values[node.autofillId!!] = text
            for (i in 0 until node.childCount) visit(node.getChildAt(i))
        }
        for (i in 0 until structure.windowNodeCount) visit(structure.getWindowNodeAt(i).rootViewNode)
        // Null when the summary is null, the type has no ids or none of them holds text; with two
        // password ids where only the second is filled, the second one's text is returned.
        fun valueOf(type: Int) = summary?.idsOf(type)?.firstNotNullOfOrNull { values[it] }
        val password = valueOf(AutofillSummary.FIELD_PASSWORD)
        // onSuccess with no argument closes the request without showing any screen.
        if (summary == null || password == null) {
            callback.onSuccess()
            return
        }
        // The screen that saves it runs in the app, where the vault is.
        val intent = AutoFillResponseActivity.createIntent(context, summary, SaveRequestActivity::class)
            .putExtra(SaveRequestActivity.EXTRA_LOGIN, valueOf(AutofillSummary.FIELD_USERNAME))
            .putExtra(SaveRequestActivity.EXTRA_EMAIL, valueOf(AutofillSummary.FIELD_EMAIL))
            .putExtra(SaveRequestActivity.EXTRA_PASSWORD, password)
        callback.onSuccess(AutoFillResponseActivity.toIntentSender(context, intent))
    }
}
