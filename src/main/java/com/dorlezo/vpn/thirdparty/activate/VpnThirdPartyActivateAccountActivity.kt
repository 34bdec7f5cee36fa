package com.dorlezo.vpn.thirdparty.activate

import android.os.Bundle

/** Activates the user's account with the VPN partner: the email to use, then the server's answer. */
class VpnThirdPartyActivateAccountActivity : Hilt_VpnThirdPartyActivateAccountActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, VpnThirdPartySetupEmailFragment()).commit()
        }
    }
}
