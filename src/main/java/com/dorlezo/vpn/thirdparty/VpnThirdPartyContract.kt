package com.dorlezo.vpn.thirdparty

/**
 * The partner VPN's screen: the account that the user activated with the partner (its login and
 * password to copy into the partner's app), or the way to activate one.
 */
interface VpnThirdPartyContract {
    interface ViewProxy {
        /** The account, or null before the user activated one. */
        fun showAccount(login: String?, password: String?)

        /** Whether the partner's app is on the device: the screen offers to open or to install it. */
        fun showAppInstalled(installed: Boolean)
    }

    interface Presenter {
        fun onActivateAccountClicked()
        fun onInstallAppClicked()
        fun onLearnMoreClicked()
        fun onInfoboxDismissed()
        fun onOpenAppClicked()
        fun onHelpClicked()
        fun onCopyLoginClicked()
        fun onCopyPasswordClicked()
    }

    companion object {
        /** The partner's app, and the website of the accounts that its activation stores in the vault. */
        const val PACKAGE_NAME = "hotspotshield.android.vpn"
        const val DOMAIN = "dorlezo.hotspotshield.com"
        const val REFERRER = "dorlezo"
    }
}
