/*
 * Routes an activity result to one of six handlers chosen by the integer b. Each handler casts the
 * stored target c to the type it expects, and casts the result to the shape its contract delivers:
 * a Uri, a Pair or an M2WResult. Every branch casts unconditionally, so whoever builds the
 * callback must pair b with a matching c, or a ClassCastException is thrown when the result
 * arrives. Any b outside 0 through 4 falls to the M2W branch.
 */
package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

import com.dorlezo.attachment.AttachmentListContract
import com.dorlezo.attachment.ui.AttachmentListActivity
import com.dorlezo.attachment.ui.AttachmentListPresenter
import com.dorlezo.authenticator.Otp
import com.dorlezo.authenticator.suggestions.AuthenticatorSuggestionsViewModel
import com.dorlezo.autofill.ui.AutoFillResponseActivity
import com.dorlezo.autofill.unlockfill.AutofillAuthChangePasswordActivity
import com.dorlezo.csvimport.csvimport.view.CsvImportActivity
import com.dorlezo.csvimport.intro.CsvFileImportIntroActivity
import com.dorlezo.m2w.M2WResult
import com.dorlezo.security.DorlezoIntent
import com.dorlezo.ui.activities.fragments.checklist.ChecklistFragment

/**
 * Dispatches an activity result to one of several targets, selected by [b].
 */
class a_2(
    @JvmField val c: Any?,
    @JvmField val b: Int
) : ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (b) {
            0 -> {
                (c as State<(Any?) -> Unit>).value.invoke(result)
            }
            1 -> {
                // A picked Uri starts an upload and marks the presenter busy. A null result closes
                // the screen only when the provider holds no attachments, so an existing list
                // stays visible.
                val uri = result as Uri?
                val presenter: AttachmentListPresenter = (c as AttachmentListActivity).attachmentListPresenter
                if (uri != null) {
                    presenter.uploader.startUpload(uri)
                    presenter.isUploading = true
                } else if ((presenter.provider as AttachmentListContract.DataProvider).attachments().isEmpty()) {
                    val activity: Activity? = presenter.activity
                    activity?.finish()
                }
            }
            2 -> {
                // Setup runs only when both the item id and the Otp are present. A pair with
                // either side null is ignored.
                val (itemId, otp) = result as Pair<String?, Otp?>
                if (itemId != null && otp != null) {
                    (c as AuthenticatorSuggestionsViewModel).onOtpSetup(itemId, otp)
                }
            }
            3 -> {
                val (resultCode, data) = result as Pair<Number, Intent?>
                val activity: AutoFillResponseActivity = c as AutofillAuthChangePasswordActivity
                // Both outcomes finish the activity. Only a result code of -1 first stores the
                // returned Intent as resultIntent.
                if (resultCode.toInt() != -1) {
                    activity.finish()
                } else {
                    activity.resultIntent = data!!
                    activity.finish()
                }
            }
            4 -> {
                val (resultCode, data) = result as Pair<Number, Intent?>
                val context: Context = c as CsvFileImportIntroActivity
                // Any code other than -1 is ignored. With -1, the returned Uri is forwarded under
                // the "uri" extra to start CsvImportActivity.
                if (resultCode.toInt() == -1) {
                    val uri: Uri = data?.data!!
                    val intent = DorlezoIntent.newInstance(context, CsvImportActivity::class.java).putExtra("uri", uri)
                    context.startActivity(intent)
                }
            }
            else -> {
                val m2wResult = result as M2WResult
                // Only SKIPPED dismisses the M2W prompt, with null passed. Every other result
                // leaves the checklist unchanged.
                if (m2wResult == M2WResult.SKIPPED) {
                    (c as ChecklistFragment).viewModel.onDismissM2w(null)
                }
            }
        }
    }
}
