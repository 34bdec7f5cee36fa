package com.dorlezo.vpn.thirdparty;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.dorlezo.R;

/**
 * Follows the navigation from just before the learn-more sheet opens, and takes itself off once
 * the user has left the sheet.
 */
public final class LearnMoreSheetNavigationListener implements NavController.OnDestinationChangedListener {
    public final VpnThirdPartyViewProxy viewProxy;

    private boolean sheetShown;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Added before the sheet opens, it is first told of the screen under the sheet.
        if (destination.getId() == R.id.nav_third_party_vpn_learn_more) {
            sheetShown = true;
        } else if (sheetShown) {
            controller.removeOnDestinationChangedListener(this);
        }
    }

    public LearnMoreSheetNavigationListener(VpnThirdPartyViewProxy viewProxy) {
        this.viewProxy = viewProxy;
    }
}
