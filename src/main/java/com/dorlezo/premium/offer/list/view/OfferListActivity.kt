/*
 * Hosts the offer list screen, reading an optional origin and wiring a provider and a presenter
 * keyed to the "offers_list" view model. A purchase result with request code 100 and RESULT_OK
 * goes to the presenter with the product, signature and original JSON from the result intent. The
 * result is flagged as a limited offer when the stored origin matches one of two values.
 */
package com.dorlezo.premium.offer.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.dorlezo.premium.R
import com.dorlezo.premium.offer.OffersComponent
import com.dorlezo.premium.offer.list.OfferListDataProvider
import com.dorlezo.premium.offer.list.OfferListDataProviderImpl
import com.dorlezo.premium.offer.list.OfferListPresenter
import com.dorlezo.premium.offer.list.OfferListPresenterImpl
import com.dorlezo.premium.offer.list.OfferListViewProxy
import com.dorlezo.premium.offer.list.model.OfferListData
import com.dorlezo.ui.activities.BaseActivity
import com.dorlezo.util.getViewModel

class OfferListActivity : BaseActivity() {

    private val componentLazy = lazy(LazyThreadSafetyMode.NONE) {
        OffersComponent(this)
    }
    private val component get() = componentLazy.value

    lateinit var provider: OfferListDataProvider
    lateinit var presenter: OfferListPresenter

    /**
     * This is kept as a field because onActivityResult needs it long after onCreate.
     */
    private var origin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offer_list)

        origin = intent.extras?.getString(OFFER_ORIGIN)

        val viewModel = ViewModelProviders.of(this).getViewModel<OfferListData>("offers_list")

        // This must be set before setProvider below reads the lateinit field.
        provider = OfferListDataProviderImpl(
            premiumStatusRepository = component.premiumStatusRepository,
            getProductsForOfferUseCase = component.getProductsForOfferUseCase,
            getOffersConfiguration = component.getOffersConfigurationUseCase
        )

        // The presenter is stored so purchase results can reach it, and its config gets this
        // launch's origin first.
        presenter = OfferListPresenterImpl(
            coroutineScope = lifecycleScope,
            remoteViewModel = viewModel,
            userPreferencesRepository = component.userPreferencesRepository,
            limitedOfferConfig = component.limitedOfferConfig
                .apply {
                    nexoOrigin = origin
                }
        ).apply {
            setView(OfferListViewProxy(this@OfferListActivity))
            setProvider(this@OfferListActivity.provider)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored, and a null data intent passes
        // null for all three values.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // For example, an origin of "device_limit" gives true, while null gives false.
            val childLoyaltyOffer = OfferListActivity.isLimitedOffer(origin)
            presenter.onPurchaseDone(
                product = data?.getParcelableExtra("product"),
                orderCode = data?.getStringExtra("purchaseSignature"),
                receipt = data?.getStringExtra("purchaseOriginalJson"),
                isLimitedOffer = childLoyaltyOffer
            )
        }
    }

    /**
     * Only the up arrow is handled, and it closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }

    override fun onStart() {
        super.onStart()
        // Adds the screen name and logs on every start.
        component.pageViewTracker.apply {
            pageView.screenNames.add("fragment_premium")
            logPageView()
        }
    }

    override fun onStop() {
        // This resets the tracked page view set in onStart.
        super.onStop()
        component.pageViewTracker.updatePageView(null)
    }

    companion object {
        private const val OFFER_ORIGIN = "origin"
        /**
         * Putting the literals first lets a null origin simply compare false, so "mono_test" gives
         * true and "other" gives false.
         */
        fun isLimitedOffer(origin: String?) = "device_limit" == origin || "mono_test" == origin
    }
}
