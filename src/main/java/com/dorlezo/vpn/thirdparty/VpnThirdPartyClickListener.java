/*
 * Sends a click from one of six branches to the presenter, and in some branches first to the
 * navigator or the view. The listener holds only the view proxy and the action number. It reads
 * presenter, navigator, packageName, referrer and infobox from the proxy at click time, not at
 * construction.
 */
package com.dorlezo.vpn.thirdparty;

import android.view.View;

/**
 * Click handler shared by the controls of the VPN third-party screen; {@code action} selects the control.
 */
public final class VpnThirdPartyClickListener implements View.OnClickListener {
    public final VpnThirdPartyViewProxy viewProxy;

    @Override
    public final void onClick(View view) {
        // Any action outside 0 to 4, such as 5 or -1, falls to the default branch and reports a
        // help click.
        switch (this.action) {
            case 0:
                ((VpnThirdPartyContract.Presenter)viewProxy.presenter).onActivateAccountClicked();
                return;
            case 1:
                viewProxy.navigator.goToInstallThirdPartyApp(viewProxy.packageName, viewProxy.referrer);
                ((VpnThirdPartyContract.Presenter)viewProxy.presenter).onInstallAppClicked();
                return;
            case 2:
                // The listener is registered before the sheet is requested, so it is in place when
                // that navigation runs.
                viewProxy.navigator.addNavigationListener(new LearnMoreSheetNavigationListener(viewProxy));
                viewProxy.navigator.goToLearnMoreBottomSheet();
                ((VpnThirdPartyContract.Presenter)viewProxy.presenter).onLearnMoreClicked();
                return;
            case 3:
                // The dismissed infobox also stops taking layout space.
                viewProxy.infobox.setVisibility(View.GONE);
                ((VpnThirdPartyContract.Presenter)viewProxy.presenter).onInfoboxDismissed();
                return;
            case 4:
                ((VpnThirdPartyContract.Presenter)viewProxy.presenter).onOpenAppClicked();
                return;
            default:
                ((VpnThirdPartyContract.Presenter)viewProxy.presenter).onHelpClicked();
        }

    }

    public final int action;

    public VpnThirdPartyClickListener(VpnThirdPartyViewProxy viewProxy, int action) {
        this.viewProxy = viewProxy;
        this.action = action;
    }
}
