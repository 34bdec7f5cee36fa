package com.dorlezo.vpn.thirdparty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlezo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** What the partner VPN gives, in a sheet over its screen (home's go_to_third_party_vpn_learn_more). */
class VpnThirdPartyLearnMoreBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.vpn_third_party_learn_more, container, false)
}
