/*
 * Hosts the offers screens in one container. At first creation it adds either the plan list or the
 * details of the plan that the intent extra names, and the action bar's up arrow acts as back.
 */
package com.dorlezo.premium.offer.list.view

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import com.dorlezo.R
import com.dorlezo.announcements.AnnouncementCenter
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.premium.offer.details.OfferDetailsFragment
import javax.inject.Inject

/**
 * The offers: the list of plans, or straight the details of the plan that the "offerType" extra
 * names. The "getpremium" deep link opens it.
 */
class OffersActivity : Hilt_OffersActivity() {

    @Inject
    lateinit var announcementCenter: AnnouncementCenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offers)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the fragment already added, so adding
        // another would stack a duplicate.
        if (savedInstanceState != null) return
        val offerType = intent.getStringExtra(OfferDetailsFragment.OFFER_TYPE)
            ?.let { name -> OfferType.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
        val fragment = if (offerType == null) {
            OfferListFragment()
        } else {
            OfferDetailsFragment().apply { arguments = bundleOf(OfferDetailsFragment.OFFER_TYPE to offerType) }
        }
        supportFragmentManager.beginTransaction().add(R.id.offers_container, fragment).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
