/*
 * Serves as the authentication step of an autofill response. It reads an item id and an optional
 * data type from its launch intent. On each resume it checks that a request summary and a user
 * session exist, picks a branch by data type, loads the item and passes it to finishWith. The
 * freshStart flag makes login, unlock and event sending happen on the first resume pass only; a
 * later pass that still finds no session, or a locked session, finishes instead.
 * createIntentSender builds the IntentSender that launches this activity with those extras.
 */
package com.dorlezo.autofill.unlockfill

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import com.dorlezo.autofill.AppContainer
import com.dorlezo.autofill.data.vault.mapper.AutofillItemMapper
import com.dorlezo.autofill.detection.AutofillTypeResolver
import com.dorlezo.autofill.model.AutofillItem
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.autofill.ui.AuthCallback
import com.dorlezo.autofill.ui.AutoFillResponseActivity
import com.dorlezo.autofill.ui.CancelCallback
import com.dorlezo.autofill.ui.ResultCallback
import com.dorlezo.storage.types.DataTypeMapper
import com.dorlezo.util.AppInfoProvider
import com.dorlezo.util.sync.idOf
import com.dorlezo.util.sync.toInt
import com.dorlezo.xml.domain.SyncObjectType as DataType
import com.dorlezo.xml.domain.SyncObject

class AutofillAuthActivity : Hilt_AutofillAuthActivity() {
    private var itemId: String? = null
    /**
     * True only until the end of the first onResume after a creation without saved state.
     */
    private var freshStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets a non-null bundle, so it does not start login or unlock again.
        freshStart = savedInstanceState == null
        itemId = intent.getStringExtra(EXTRA_ITEM_ID)
    }

    override fun onResume() {
        super.onResume()
        if (summary == null) {
            finish()
            return
        }

        val appContainer = AppContainer.instance!!
        if (appContainer.userSessionHolder.session == null) {
            // If a later resume still finds no session, login did not complete, so the activity
            // ends.
            if (freshStart) {
                AppContainer.instance!!.sessionManager.startLogin(this)
                freshStart = false
            } else {
                finish()
            }
            return
        }

        // An absent extra reads as -1. Any result other than the three listed types uses the type
        // detected from the summary instead.
        when (DataTypeMapper.toDataType(intent.getIntExtra(EXTRA_DATA_TYPE, -1))) {
            DataType.AUTHENTIFIANT -> launchAuthentifiant()
            DataType.PAYMENT_CREDIT_CARD -> launchCreditCard()
            DataType.EMAIL -> launchEmail()
            // No explicit data type: fall back to the type detected from the request
            else -> when (AutofillTypeResolver().resolve(summary!!)) {
                // Resolver codes 1 and 4 both take the credential path. Codes other than 1 to 4
                // end the activity without filling.
                1, 4 -> launchAuthentifiant()
                2 -> launchCreditCard()
                3 -> launchEmail()
                else -> finish()
            }
        }

        freshStart = false
    }

    private fun launchAuthentifiant() {
        val appContainer = AppContainer.instance!!

        // A null itemId and an id the database cannot find both give null, which cancels the
        // autofill.
        val autofillItem: AutofillItem? =
            itemId?.let { id -> appContainer.databaseAccess.loadItem(id)?.let { AutofillItem(it, null) } }
        if (autofillItem == null) {
            cancelAutofill()
            return
        }

        // The cast throws if the stored object is not an Authentifiant.
        val authentifiant = autofillItem.item.syncObject as SyncObject.Authentifiant
        val packageName = summary!!.packageName
        val authId = idOf(authentifiant)
        // After an unlock, the next resume has freshStart false, so it goes straight to
        // authentication without sending the event again.
        if (appContainer.sessionManager.isLocked) {
            if (freshStart) {
                AppContainer.instance!!.sessionManager.unlock(this, null)
                autofillBridge!!.sendEvent("unlock", authId)
            } else {
                finish()
            }
        } else {
            if (freshStart) autofillBridge!!.sendEvent(
                1,
                packageName,
                authId,
                "AUTHENTICATION"
            )
            val handler = appContainer.authenticationHandler
            // When the handler reports this credential as already authenticated for the package,
            // the item fills at once; otherwise the callbacks decide the outcome.
            if (handler.isAlreadyAuthenticated(this, packageName, authentifiant)) {
                finishWith(autofillItem)
            } else {
                val packageInfo = AppInfoProvider.getAppInfo(this, packageName)
                handler.authenticate(this,
                    ResultCallback(this, packageInfo, authId, autofillItem),
                    CancelCallback(this, packageInfo, authId),
                    AuthCallback(this))
            }
        }
    }

    private fun launchCreditCard() {
        val packageName = summary!!.packageName
        val appContainer = AppContainer.instance!!

        if (appContainer.sessionManager.isLocked) {
            if (freshStart) {
                AppContainer.instance!!.sessionManager.unlock(this, null)
                autofillBridge!!.sendEvent("unlock_cc", null)
            } else {
                finish()
            }
        } else {
            if (freshStart) autofillBridge!!.sendEvent(
                1,
                packageName,
                null,
                "PAYMENT_MEAN_CREDITCARD"
            )

            // Cards need no step beyond unlocking; a null itemId passes null to finishWith.
            var autofillItem: AutofillItem? = null
            itemId?.let { autofillItem = AutofillItemMapper(appContainer.databaseAccess).loadItem(it) }

            finishWith(autofillItem)
        }
    }

    private fun launchEmail() {
        val appContainer = AppContainer.instance!!
        var autofillItem: AutofillItem? = null
        // A missing id or an unknown email both reach finishWith as null.
        itemId?.let { id -> autofillItem = appContainer.databaseAccess.loadEmail(id)?.let { AutofillItem(it, null) } }
        finishWith(autofillItem)
    }

    companion object {
        private const val EXTRA_ITEM_ID = "extra_item_id"
        private const val EXTRA_DATA_TYPE = "extra_data_type"

        /**
         * Passing a null dataType leaves the extra out, so onResume falls back to detection.
         */
        fun createIntentSender(
            context: Context,
            itemId: String?,
            dataType: DataType?,
            summary: AutofillSummary
        ): IntentSender {
            val intent = AutoFillResponseActivity.createIntent(context, summary, AutofillAuthActivity::class)
            intent.putExtra(EXTRA_ITEM_ID, itemId)
            dataType?.let { intent.putExtra(EXTRA_DATA_TYPE, it.toInt()) }
            return AutoFillResponseActivity.toIntentSender(context, intent)
        }
    }
}
