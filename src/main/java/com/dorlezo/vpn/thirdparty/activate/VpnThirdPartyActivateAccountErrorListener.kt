package com.dorlezo.vpn.thirdparty.activate

/** The buttons of the activation's error: try again, or give up. */
interface VpnThirdPartyActivateAccountErrorListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
