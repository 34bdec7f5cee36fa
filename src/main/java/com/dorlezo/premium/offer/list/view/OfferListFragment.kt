/*
 * Shows one title and one details button for each offered plan, and swaps itself for the chosen
 * plan's details. Each onCreate fetches the plan list through a Hilt entry point and writes it
 * into the Compose state offers. The ComposeView built in onCreateView reads that state, so the
 * screen is empty until the fetch ends and recomposes when it does. A click replaces this fragment
 * in its container with an OfferDetailsFragment that carries the plan as its argument.
 */
package com.dorlezo.premium.offer.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.premium.offer.details.OfferDetailsFragment
import com.dorlezo.premium.offer.list.OfferListDataProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/** The plans offered to the user; a plan's button opens its details. */
class OfferListFragment : Hilt_OfferListFragment() {

    /**
     * EntryPointAccessors reaches this interface from the application component, so the provider
     * comes from the singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OfferListEntryPoint {
        fun offerListDataProvider(): OfferListDataProvider
    }

    val offers = mutableStateOf<List<OfferType>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = EntryPointAccessors.fromApplication(requireContext(), OfferListEntryPoint::class.java)
            .offerListDataProvider()
        lifecycleScope.launch {
            // If the store offers can't be fetched, the list still shows the free plan, which is
            // also the first entry of every successful result.
            offers.value = provider.getOffers().getOrDefault(listOf(OfferType.FREE))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Null, before the fetch ends, renders as an empty column.
            setContent { DorlezoTheme { OfferList(offers.value.orEmpty()) } }
        }

    fun onOfferClicked(offerType: OfferType) {
        parentFragmentManager.beginTransaction()
            .replace(id, OfferDetailsFragment().apply { arguments = bundleOf(OfferDetailsFragment.OFFER_TYPE to offerType) })
            .addToBackStack(null)
            .commit()
    }

    @Composable
    private fun OfferList(offers: List<OfferType>) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            offers.forEach { offerType ->
                Text(text = stringResource(title(offerType)), style = DorlezoTheme.typography.titleBlockMedium)
                Button(
                    onClick = { onOfferClicked(offerType) },
                    layout = ButtonLayout.TextOnly(stringResource(R.string.plan_action_see_details)),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    private fun title(offerType: OfferType) = when (offerType) {
        OfferType.FREE -> R.string.plan_details_free_title
        OfferType.ADVANCED -> R.string.plan_details_advanced_title
        OfferType.PREMIUM -> R.string.plan_details_premium_title
        OfferType.FAMILY -> R.string.plan_details_family_title
    }
}
