/*
 * Binds the partner VPN layout: at construction it attaches a click listener to each of six
 * controls, and the presenter's show calls switch which sections are visible and, when an account
 * exists, fill its login and wire the copy buttons. The listeners receive this proxy, through
 * which they reach presenter, navigator and clipboardCopy.
 */
package com.dorlezo.vpn.thirdparty

import android.view.View
import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.navigation.Navigator
import com.dorlezo.util.clipboard.ClipboardCopy

/** The partner VPN's screen in [root]; its controls go to [presenter] through the click listeners. */
class VpnThirdPartyViewProxy(
    private val root: View,
    @JvmField val presenter: VpnThirdPartyContract.Presenter,
    @JvmField val navigator: Navigator,
    @JvmField val clipboardCopy: ClipboardCopy
) : VpnThirdPartyContract.ViewProxy {

    @JvmField val packageName = VpnThirdPartyContract.PACKAGE_NAME
    @JvmField val referrer: String? = VpnThirdPartyContract.REFERRER
    @JvmField val infobox: View = root.requireViewById(R.id.vpn_third_party_infobox)

    init {
        // Each listener gets the control's position in this list, from 0 for activate to 5 for
        // help, so reordering the list changes the number each control passes.
        listOf(
            R.id.vpn_third_party_activate, R.id.vpn_third_party_install, R.id.vpn_third_party_learn_more,
            R.id.vpn_third_party_infobox_dismiss, R.id.vpn_third_party_open, R.id.vpn_third_party_help
        ).forEachIndexed { action, id -> root.requireViewById<View>(id).setOnClickListener(VpnThirdPartyClickListener(this, action)) }
    }

    override fun showAccount(login: String?, password: String?) {
        // The activate button and the account section swap on whether login is null; with a login
        // but a null password, the section shows while its text and copy buttons stay as they
        // were.
        root.requireViewById<View>(R.id.vpn_third_party_activate).visibility = if (login == null) View.VISIBLE else View.GONE
        root.requireViewById<View>(R.id.vpn_third_party_account).visibility = if (login == null) View.GONE else View.VISIBLE
        if (login == null || password == null) return
        root.requireViewById<TextView>(R.id.vpn_third_party_login).text = login
        root.requireViewById<View>(R.id.vpn_third_party_login_copy).setOnClickListener(VpnThirdPartyCopyClickListener(this, login, 0))
        root.requireViewById<View>(R.id.vpn_third_party_password_copy).setOnClickListener(VpnThirdPartyCopyClickListener(this, password, 1))
    }

    override fun showAppInstalled(installed: Boolean) {
        root.requireViewById<View>(R.id.vpn_third_party_open).visibility = if (installed) View.VISIBLE else View.GONE
        root.requireViewById<View>(R.id.vpn_third_party_install).visibility = if (installed) View.GONE else View.VISIBLE
    }
}
