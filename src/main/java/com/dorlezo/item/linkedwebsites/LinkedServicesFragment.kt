/*
 * Hosts two child screens, one for websites and one for apps, stacked in a vertical layout, and
 * owns the two view models they share. The children look these view models up through their parent
 * fragment, so every change made in either lands in the instances held here. When the websites
 * view model says the login is editable, a Done button sits on top. Pressing it packs both current
 * lists into the fragment result and navigates up, so leaving any other way sends nothing back.
 */
package com.dorlezo.item.linkedwebsites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.item.linkedwebsites.item.LinkedAppsItemFragment
import com.dorlezo.item.linkedwebsites.item.LinkedAppsViewModel
import com.dorlezo.item.linkedwebsites.item.LinkedWebsitesItemFragment
import com.dorlezo.item.linkedwebsites.item.LinkedWebsitesViewModel

/**
 * The websites and apps of the login that the editor shows (ItemEditFragmentDirections' linked
 * services action): its websites, then its apps. Opened from the editor in edit, its lists go back
 * to it as the fragment result [RESULT_LINKED_SERVICES] ("temporaryWebsites", "temporaryApps"), saved with the login.
 */
class LinkedServicesFragment : Hilt_LinkedServicesFragment() {

    /**
     * Scoped to this fragment rather than to the children, so both lists can still be read in
     * onDoneClicked whatever the children's state.
     */
    val websitesViewModel: LinkedWebsitesViewModel by lazy { ViewModelProvider(this)[LinkedWebsitesViewModel::class.java] }
    val appsViewModel: LinkedAppsViewModel by lazy { ViewModelProvider(this)[LinkedAppsViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Only the websites view model's flag decides whether Done is shown.
            if (websitesViewModel.isEditable) {
                addView(ComposeView(context).apply {
                    setContent {
                        DorlezoTheme {
                            ButtonMedium(
                                onClick = ::onDoneClicked,
                                modifier = Modifier.padding(16.dp),
                                layout = ButtonLayout.TextOnly(stringResource(R.string.linked_services_done))
                            )
                        }
                    }
                })
            }
            // Fixed ids let the fragment manager put restored children back into the same
            // containers after recreation.
            addView(FrameLayout(context).apply { id = R.id.linked_websites_container })
            addView(FrameLayout(context).apply { id = R.id.linked_apps_container })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Children are added only on a fresh start with none present; after recreation the
        // restored ones are reused, and adding them again would show each list twice. commitNow
        // attaches them before this method returns.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .add(R.id.linked_websites_container, LinkedWebsitesItemFragment())
                .add(R.id.linked_apps_container, LinkedAppsItemFragment())
                .commitNow()
        }
    }

    fun onDoneClicked() {
        setFragmentResult(
            RESULT_LINKED_SERVICES,
            bundleOf(
                "temporaryWebsites" to websitesViewModel.websites.value.toTypedArray(),
                "temporaryApps" to appsViewModel.apps.value.toTypedArray()
            )
        )
        findNavController().navigateUp()
    }

    companion object {
        const val RESULT_LINKED_SERVICES = "linked_services_result"
    }
}
