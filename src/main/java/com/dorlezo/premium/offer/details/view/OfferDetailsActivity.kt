/*
 * Builds the offer details screen from intent extras, reading a required offer type plus an
 * optional origin and intended periodicity, and closes at once when the type is missing. It then
 * wires a data provider and a presenter from a lazily created component. The presenter gets a view
 * model keyed by offer type ("offer_details_" plus the type), the lifecycle scope and a view proxy
 * wrapping this activity. Page views are logged in onStart and cleared in onStop.
 */
package com.dorlezo.premium.offer.details.view

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.dorlezo.premium.R
import com.dorlezo.premium.offer.OffersComponent
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.premium.offer.common.model.ProductPeriodicity
import com.dorlezo.premium.offer.details.OfferDetailsDataProvider
import com.dorlezo.premium.offer.details.OfferDetailsDataProviderImpl
import com.dorlezo.premium.offer.details.OfferDetailsPresenter
import com.dorlezo.premium.offer.details.OfferDetailsViewProxy
import com.dorlezo.premium.offer.details.PasswordLimitationUpgrade
import com.dorlezo.premium.offer.details.model.OfferDetailsData
import com.dorlezo.ui.activities.BaseActivity
import com.dorlezo.util.getViewModel

class OfferDetailsActivity : BaseActivity() {

    /**
     * No locking is used, so the component must only be touched from the main thread, as every use
     * here is a lifecycle callback.
     */
    private val componentLazy = lazy(LazyThreadSafetyMode.NONE) {
        OffersComponent(this)
    }
    private val component get() = componentLazy.value

    lateinit var provider: OfferDetailsDataProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offer_details)

        // The cast to a nullable type turns a missing extra into null, while an extra of another
        // type would still throw ClassCastException.
        val offerType = intent.extras?.getSerializable(OfferDetailsActivity.OFFER_TYPE) as OfferType?
        if (offerType == null) {
            // finish only schedules the close, so the return keeps the provider and presenter from
            // being built without an offer type.
            finish()
            return
        }
        val origin = intent.extras?.getString(OfferDetailsActivity.ORIGIN)
        val intendedPeriodicity = intent.extras?.getSerializable(
            OfferDetailsActivity.INTENDED_PERIODICITY) as ProductPeriodicity?

        val viewModel = ViewModelProviders.of(this).getViewModel<OfferDetailsData>(
            "offer_details_$offerType"
        )

        // The lateinit field must be set here, before setProvider reads it below.
        provider = OfferDetailsDataProviderImpl(
            premiumStatusRepository = component.premiumStatusRepository,
            getProductsForOfferUseCase = component.getProductsForOfferUseCase,
            offerType = offerType,
            passwordLimitationUpgrade = PasswordLimitationUpgrade(component.passwordLimiter, component.userFeaturesChecker)
        )

        // The apply writes this launch's origin, possibly null, into the component's config object
        // before the presenter receives it.
        OfferDetailsPresenter(
            offerType = offerType,
            coroutineScope = lifecycleScope,
            remoteViewModel = viewModel,
            loggerRepository = component.loggerRepository,
            userPreferencesRepository = component.userPreferencesRepository,
            limitedOfferConfig = component.limitedOfferConfig.apply { nexoOrigin = origin },
            intendedPeriodicity = intendedPeriodicity,
            origin = origin
        ).apply {
            // Inside apply, this is the presenter, so the activity is reached with
            // this@OfferDetailsActivity.
            setView(OfferDetailsViewProxy(this@OfferDetailsActivity))
            setProvider(this@OfferDetailsActivity.provider)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The up arrow closes the screen, and other items return false to leave them to
            // default handling.
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }

    override fun onStart() {
        super.onStart()
        // Adds the screen name on every start before logging.
        component.pageViewTracker.apply {
            pageView.screenNames.add("fragment_premium")
            logPageView()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing with null pairs with the logging in onStart.
        component.pageViewTracker.updatePageView(null)
    }

    companion object {
        /**
         * These are the extra keys callers must use, and OFFER_TYPE must carry a serializable
         * OfferType or the screen closes.
         */
        const val OFFER_TYPE = "offerType"
        const val INTENDED_PERIODICITY = "intendedPeriodicity"
        const val ORIGIN = "origin"
    }
}
