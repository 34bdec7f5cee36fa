/*
 * Adapts many single-argument callbacks into one function object: the constructor fixes a receiver
 * and a kind, and each invoke casts the receiver and the argument to the types that kind expects.
 * It then either updates views or data objects and returns Unit, or returns a computed value such
 * as a Boolean, a String or a parsed object. A mismatch between kind and the runtime types fails
 * with ClassCastException at the cast. Kinds without a branch do nothing and return Unit.
 */
package app.callbacks

import android.view.View
import androidx.compose.ui.layout.Placeable
import coil.disk.DiskLruCache
import com.dorlezo.attachment.AttachmentListDataProvider
import com.dorlezo.authentication.sso.GetSsoInfoResult
import com.dorlezo.authentication.sso.GetUserSsoInfoActivity
import com.dorlezo.authenticator.AuthenticatorDashboardFragment
import com.dorlezo.authenticator.Otp
import com.dorlezo.autofill.generatepassword.GeneratePasswordViewProxy
import com.dorlezo.autofill.ui.SmsOtpAutofillActivity
import com.dorlezo.autofill.unlockfill.AutofillAuthActivity
import com.dorlezo.autofill.unlockfill.AutofillAuthChangePasswordActivity
import com.dorlezo.autofill.unlockfill.UnlockedAuthentifiant
import com.dorlezo.common.logger.DorlezoLogger
import com.dorlezo.createaccount.pages.email.CreateAccountEmailViewProxy
import com.dorlezo.csvexport.exporter.CSVEncoder
import com.dorlezo.ixrolix.ui.setup.IxroLixSetupMailViewProxy
import com.dorlezo.ixrolix.ui.setup.MailTextChangedListener
import com.dorlezo.database.BackupRepositoryImpl
import com.dorlezo.database.DataChangeHistoryRepositoryImpl
import com.dorlezo.database.FileSummaryRepositoryImpl
import com.dorlezo.database.IndexReader
import com.dorlezo.database.SearchRepositoryImpl
import com.dorlezo.database.SyncSummaryRepositoryImpl
import com.dorlezo.database.VaultObjectRepositoryImpl
import com.dorlezo.home.vaultlist.VaultListViewModel
import com.dorlezo.item.ItemEditViewContract
import com.dorlezo.item.ItemEditViewPresenter
import com.dorlezo.item.ItemEditViewViewProxy
import com.dorlezo.item.passwordhistory.PasswordHistoryEntry
import com.dorlezo.item.passwordhistory.PasswordHistoryFragment
import com.dorlezo.item.subview.edit.ItemEditSpaceSubView
import com.dorlezo.item.subview.edit.ItemEditValueBooleanSubView
import com.dorlezo.item.subview.edit.ItemEditValueListNonDefaultSubView
import com.dorlezo.server.api.endpoints.sharinguserdevice.ItemGroup
import com.dorlezo.ui.activities.intro.IntroScreenContract
import com.dorlezo.util.TextWatcherDsl
import com.dorlezo.vault.model.DataIdentifierAttrsMutable
import com.dorlezo.core.domain.SyncState
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.XmlTransaction
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.toTransactionContent
import com.google.gson.Gson
import com.squareup.moshi.JsonReader
import java.time.Instant
import okio.Source
import okio.buffer

// Shared one-argument callback; [kind] selects the behaviour applied to [receiver]
class ActionCallbackFunction(
    val receiver: Any,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The return type is Any? because branches differ: most return Unit, kinds 12 and 24 return a
     * Boolean, 14 and 15 return a String, 17 to 23 return whatever the adapter parses (possibly
     * null), and 27 returns true.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (receiver as ItemEditValueListNonDefaultSubView).notifyValueChanged(value as String)
                return Unit
            }
            1 -> {
                (receiver as ItemEditValueBooleanSubView).notifyValueChanged(value as Boolean)
                return Unit
            }
            2 -> {
                (receiver as ItemEditSpaceSubView).notifyValueChanged(receiver.spaces[value as Int])
                return Unit
            }
            3 -> {
                (receiver as ItemEditViewContract.View.UiUpdateListener).onUiUpdated()
                return Unit
            }
            4 -> {
                // value is the placement scope, so placeRelative runs with it as receiver and
                // places the receiver Placeable at offset (0, 0), which Compose mirrors in
                // right-to-left layouts.
                with(value as Placeable.PlacementScope) {
                    (receiver as Placeable).placeRelative(0, 0)
                }
                return Unit
            }
            5 -> {
                (receiver as DiskLruCache).l = true
                return Unit
            }
            6 -> {
                // The attachment JSON, SyncState.Modified and the modification time are set
                // together. Writing the attachments alone would leave the sync state and date
                // stale.
                value as DataIdentifierAttrsMutable
                // Only the attachment field of each item is serialised, so the stored JSON is an
                // array with one element per list entry; an empty list gives "[]".
                val gson = Gson()
                value.attachments = gson.toJson((receiver as AttachmentListDataProvider).items.map { it.attachment })
                value.syncState = SyncState.Modified
                value.modificationDate = Instant.now()
                return Unit
            }
            7 -> {
                value as GetSsoInfoResult.Error
                // The error is logged and then the same error object is handed to the activity to
                // finish with.
                DorlezoLogger.log("Error on SSO webview $value", 6, null, false)
                (receiver as GetUserSsoInfoActivity).finishWithError(value)
                return Unit
            }
            8 -> {
                (receiver as AuthenticatorDashboardFragment).clipboardCopy.copyToClipboard(
                    value as String,
                    false, true
                )
                return Unit
            }
            9 -> {
                receiver as GeneratePasswordViewProxy
                receiver.generatedPassword.passwordEditText.setText(value as String)
                return Unit
            }
            10 -> {
                receiver as SmsOtpAutofillActivity
                // Once the user has made a choice the sheet is left untouched; otherwise it
                // switches to a waiting state where the title changes, the message, fill, dismiss
                // and code views are hidden and only the loader is visible.
                if (!receiver.userHasChoose) {
                    val sheet = receiver.bottomSheet
                    val title = sheet.title
                    title.text = title.context
                        .getString(com.dorlezo.autofill.api.R.string.autofill_sms_otp_dialog_waiting_title)
                    sheet.message.visibility = View.GONE
                    sheet.fillButton.visibility = View.GONE
                    sheet.dismissButton.visibility = View.GONE
                    sheet.code.visibility = View.GONE
                    sheet.loader.visibility = View.VISIBLE
                    val dialog = sheet.dialog
                    // show is called only when the dialog is not already showing, so repeated
                    // callbacks reuse the open dialog.
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
                return Unit
            }
            11 -> {
                // The cast requires the change-password subclass, while the value is then used
                // through its AutofillAuthActivity type.
                val activity: AutofillAuthActivity = receiver as AutofillAuthChangePasswordActivity
                activity.securityWarningsViewProxy.handleSecurityWarnings(value as UnlockedAuthentifiant)
                return Unit
            }
            12 -> {
                // Compares groupId alone, so two distinct ItemGroup objects with the same id count
                // as a match and other fields are ignored.
                return (value as ItemGroup).groupId == (receiver as ItemGroup).groupId
            }
            13 -> {
                (receiver as CreateAccountEmailViewProxy).emailEditText.setError(null)
                return Unit
            }
            14 -> {
                val encoder = receiver as CSVEncoder
                // A null value yields an empty string.
                var text = value as String? ?: return ""
                // On the first special character found, embedded double quotes are doubled, the
                // whole field is wrapped in quotes and the loop stops. For example, if the comma
                // is in specialCharacters, a,"b becomes "a,""b". Text with no special character is
                // returned unchanged.
                for (character in text) {
                    if (encoder.specialCharacters.contains(character)) {
                        text = "\"" + text.replace("\"", "\"\"") + "\""
                        break
                    }
                }
                return text
            }
            15 -> {
                // value is a string resource id, resolved against the view proxy's context.
                return (receiver as IntroScreenContract.ViewProxy).context.getString(value as Int)
            }
            16 -> {
                value as TextWatcherDsl
                // A MailTextChangedListener built around the receiver becomes the DSL's
                // after-text-changed handler.
                value.afterTextChanged(MailTextChangedListener(receiver as IxroLixSetupMailViewProxy))
                return Unit
            }
            17 -> {
                // Kinds 17 to 23 each buffer the okio Source and parse it with the receiver's
                // adapter. A null from fromJson is returned as is; for 17 the parsed root is
                // converted to an XmlTransaction only when it is non-null.
                value as Source
                return (receiver as BackupRepositoryImpl).xmlAdapter.fromJson(value.buffer())?.let { root -> XmlTransaction(root.toTransactionContent()) }
            }
            18 -> {
                value as Source
                return (receiver as DataChangeHistoryRepositoryImpl).dataChangeHistoryWrapperAdapter.fromJson(value.buffer())
            }
            19 -> {
                value as Source
                return (receiver as FileSummaryRepositoryImpl).summaryAdapter.fromJson(value.buffer())
            }
            20 -> {
                value as Source
                return (receiver as IndexReader).databaseIndexAdapter.fromJson(value.buffer())
            }
            21 -> {
                value as Source
                return (receiver as SearchRepositoryImpl).databaseSearchAdapter.fromJson(value.buffer())
            }
            22 -> {
                value as Source
                return (receiver as SyncSummaryRepositoryImpl).databaseSyncSummaryAdapter.fromJson(value.buffer())
            }
            23 -> {
                value as Source
                // Unlike the other parsing kinds, this one wraps the buffer in a Moshi JsonReader
                // before parsing.
                return (receiver as VaultObjectRepositoryImpl).vaultItemWrapperAdapter.fromJson(JsonReader.of(value.buffer()))
            }
            24 -> {
                value as SummaryObject
                // True when the summary's uid is among the ids returned by itemIds, which is
                // called again on each invocation.
                return (receiver as VaultListViewModel).itemIds().contains(value.id.uid)
            }
            25 -> {
                val presenter = receiver as ItemEditViewPresenter
                val provider = presenter.provider
                // context!! throws NullPointerException if the presenter has no context at this
                // point.
                val context = presenter.context!!
                provider.save(context, true, presenter.view.listener)
                // The reload is requested only after save has been called with the view's
                // listener.
                presenter.reloadScreen(true, true)
                return Unit
            }
            26 -> {
                (receiver as ItemEditViewViewProxy).listener.onOtpUpdated(value as Otp)
                return Unit
            }
            27 -> {
                value as PasswordHistoryEntry
                (receiver as PasswordHistoryFragment).clipboardCopy.copyToClipboard(
                    value.password,
                    true,
                    feedback = com.dorlezo.R.string.feedback_copy_password
                )
                // Returns true rather than Unit, after a copy that passes true and the
                // copy-password feedback string.
                return true
            }
            28 -> {
                (value as SyncObject.Authentifiant.Builder).password = XmlObfuscatedValue((receiver as PasswordHistoryEntry).password)
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
