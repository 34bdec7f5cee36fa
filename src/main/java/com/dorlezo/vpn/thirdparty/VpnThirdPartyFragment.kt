/*
 * Hosts the partner VPN screen: it inflates the layout, hands the presenter its activity and a
 * view proxy wired to the inflated views, and has the presenter refresh each time the fragment
 * resumes.
 */
package com.dorlezo.vpn.thirdparty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlezo.R
import com.dorlezo.util.clipboard.ClipboardCopy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The partner VPN's screen, home's "go_to_third_party_vpn" destination. */
@AndroidEntryPoint
class VpnThirdPartyFragment : Hilt_VpnThirdPartyFragment() {

    @Inject
    lateinit var presenter: VpnThirdPartyPresenter

    @Inject
    lateinit var clipboardCopy: ClipboardCopy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vpn_third_party, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both lateinit fields are set here because refresh in onResume reads them and
        // onViewCreated runs first; an activity context lets the presenter start activities
        // without extra flags.
        presenter.context = requireActivity()
        presenter.view = VpnThirdPartyViewProxy(view, presenter, navigator, clipboardCopy)
    }

    /** Back from the activation, the account that it stored shows. */
    override fun onResume() {
        super.onResume()
        presenter.refresh()
    }
}
