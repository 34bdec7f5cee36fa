/*
 * Opens OffersActivity for one plan and waits for its result, so that PlansPresenter can reload
 * the user's plan when the user returns. The plan is passed by its enum name under OFFER_TYPE. The
 * origin is the intent's origin, else the screen key, and may be null.
 */
package com.dorlezo.plans.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dorlezo.premium.offer.details.OfferDetailsFragment
import com.dorlezo.premium.offer.list.view.OffersActivity
import com.dorlezo.premium.offer.common.model.OfferType

/** Opens a plan's offer from the plans screen, telling it where the user came from. */
class PlansNavigator(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val screenKey: String?,
    private val intentOrigin: String?
) {
    fun goToOffer(offerType: OfferType) {
        val intent = Intent(activity, OffersActivity::class.java)
            .putExtra(OfferDetailsFragment.OFFER_TYPE, offerType.name)
            .putExtra("origin", intentOrigin ?: screenKey)
        activity.startActivityForResult(intent, REQUEST_CODE_OFFER)
    }

    companion object {
        /**
         * PlansPresenter.onActivityResult reloads the plan only for this request code.
         */
        const val REQUEST_CODE_OFFER = 1
    }
}
