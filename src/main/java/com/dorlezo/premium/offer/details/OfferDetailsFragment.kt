/*
 * Hosts the offer details Compose screen inside a Hilt-injected fragment. Its view model comes
 * from viewModels(), so it is scoped to this fragment and survives configuration changes.
 * OFFER_TYPE is the key under which the view model reads the plan from its SavedStateHandle, which
 * holds the fragment's arguments.
 */
package com.dorlezo.premium.offer.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dorlezo.design.theme.DorlezoTheme

/** A plan's details and purchase buttons; its argument [OFFER_TYPE] names the plan. */
class OfferDetailsFragment : Hilt_OfferDetailsFragment() {

    val viewModel: OfferDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Wraps the screen in the app theme so its components get the app's colours and type.
            setContent { DorlezoTheme { OfferDetailsScreen(viewModel) } }
        }

    companion object {
        const val OFFER_TYPE = "offerType"
    }
}
