/*
 * Loads one plan's details when created and exposes them as uiState, which moves from Loading to
 * Success or Error. A purchase first runs BillingManager.purchase, which returns the purchase or
 * null. The store's receipt then goes to the server for verification. If the server accepts it,
 * the navigator goes back; any other outcome marks the Success state as purchaseFailed. Legal
 * links open from the application context in a new task.
 */
package com.dorlezo.premium.offer.details

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.R
import com.dorlezo.billing.BillingManager
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.navigation.Navigator
import com.dorlezo.premium.offer.common.model.OfferDetails
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptService
import com.dorlezo.session.userAuthorization
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A plan's details and its purchase: the store's purchase flow, then the server's check of the
 * store's receipt; the plan changes only when the server accepts it.
 */
@HiltViewModel
class OfferDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val navigator: Navigator,
    @JvmField val dataProvider: OfferDetailsDataProvider,
    private val verifyPlaystoreReceiptService: VerifyPlaystoreReceiptService
) : ViewModel() {

    /**
     * A missing argument falls back to PREMIUM.
     */
    val offerType: OfferType = savedStateHandle.get<OfferType>(OfferDetailsFragment.OFFER_TYPE) ?: OfferType.PREMIUM

    /**
     * Kept private so that only this class changes the state; screens read it through uiState.
     */
    private val state = MutableStateFlow<OfferDetailsViewState>(OfferDetailsViewState.Loading)
    val uiState: StateFlow<OfferDetailsViewState> = state

    init {
        // Runs once per view model, so a configuration change does not fetch the details again.
        viewModelScope.launch {
            state.value = dataProvider.getOfferDetails(offerType).fold(
                { OfferDetailsViewState.Success(OfferDetailsViewState.ViewData(it)) },
                { OfferDetailsViewState.Error }
            )
        }
    }

    fun goToTos() = openLink(R.string.plan_terms_of_service_url)

    fun goToPrivacy() = openLink(R.string.plan_privacy_policy_url)

    fun purchaseButtonClicked(product: OfferDetails.Product, activity: AppCompatActivity) =
        purchaseProduct(activity, product)

    /** A plan that is not sold: back to the offers (the list under the details, else the screen that opened them). */
    fun extraActionButtonClicked(activity: AppCompatActivity) = activity.onBackPressedDispatcher.onBackPressed()

    fun purchaseProduct(activity: AppCompatActivity, product: OfferDetails.Product) {
        // A null purchase is treated as failed at once, without asking the server.
        val purchase = BillingManager.purchase(activity, product.productId)
        if (purchase == null) {
            purchaseFailed()
            return
        }
        viewModelScope.launch {
            // The session is read when verification starts, not when the screen opened.
            val session = SingletonProvider.getSessionManager().session
            // A missing session, a thrown call and a server reply of success false all count as
            // not accepted; a network error, for example, gives false.
            val accepted = session != null && runCatching {
                verifyPlaystoreReceiptService.execute(
                    userAuthorization(session),
                    VerifyPlaystoreReceiptService.Request(
                        transactionIdentifier = purchase.orderId,
                        receipt = purchase.receipt,
                        plan = purchase.productId
                    )
                ).data.success
            }.getOrDefault(false)
            // Leaves the screen only when the server accepted the receipt; otherwise the user
            // stays on the screen with the failure flag set.
            if (accepted) navigator.goBack() else purchaseFailed()
        }
    }

    private fun purchaseFailed() {
        // Sets the flag only on a Success state; while Loading or after an Error the failure is
        // not shown.
        val current = state.value as? OfferDetailsViewState.Success ?: return
        state.value = current.copy(viewData = current.viewData.copy(purchaseFailed = true))
    }

    private fun openLink(url: Int) {
        // This is the application context, not an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        val context = dataProvider.context
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
