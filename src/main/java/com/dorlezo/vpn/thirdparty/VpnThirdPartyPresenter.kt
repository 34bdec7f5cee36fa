/*
 * Presents the partner VPN screen: refresh reads the vault's credentials, keeps the first whose
 * URL host equals the partner domain, and tells the view proxy whether an account and the
 * partner's app exist. Each click handler logs an action through VpnThirdPartyLogger, and some
 * also start the activation, the partner's app or the help page. context and view must be set
 * before refresh or any handler runs.
 */
package com.dorlezo.vpn.thirdparty

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorlezo.R
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vpn.thirdparty.activate.VpnThirdPartyActivateAccountActivity
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

/**
 * Finds the partner's account among the vault's credentials (the one of [VpnThirdPartyContract.DOMAIN]),
 * shows it, and starts the activation when there is none.
 */
class VpnThirdPartyPresenter @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val logger: VpnThirdPartyLogger
) : VpnThirdPartyContract.Presenter {

    lateinit var context: Context
    lateinit var view: VpnThirdPartyContract.ViewProxy

    fun refresh() {
        val account = vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.AUTHENTIFIANT) })
            .map { it.syncObject }
            .filterIsInstance<SyncObject.Authentifiant>()
            .firstOrNull { Uri.parse(it.url ?: "").host == VpnThirdPartyContract.DOMAIN }
        view.showAccount(account?.login, account?.password?.toString())
        // The launch intent is looked up again on each refresh, so installing or removing the app
        // shows once the screen resumes.
        view.showAppInstalled(appIntent() != null)
    }

    private fun appIntent(): Intent? = context.packageManager.getLaunchIntentForPackage(VpnThirdPartyContract.PACKAGE_NAME)

    override fun onActivateAccountClicked() {
        logger.log("activate_account")
        context.startActivity(Intent(context, VpnThirdPartyActivateAccountActivity::class.java))
    }

    override fun onInstallAppClicked() = logger.log("install_app")

    override fun onLearnMoreClicked() = logger.log("learn_more")

    override fun onInfoboxDismissed() = logger.log("dismiss_infobox")

    override fun onOpenAppClicked() {
        logger.log("open_app")
        appIntent()?.let { context.startActivity(it) }
    }

    override fun onHelpClicked() {
        logger.log("help")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.vpn_third_party_help_url))))
    }

    override fun onCopyLoginClicked() = logger.log("copy_login")

    override fun onCopyPasswordClicked() = logger.log("copy_password")
}
