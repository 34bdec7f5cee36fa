/*
 * A click listener that hands one of three menu transitions to FabViewUtil.a. The variant is fixed
 * when the listener is constructed, and the vault proxy is read again on each click.
 */
package app.ui.fab;

import android.view.View;

import com.dorlezo.ui.fab.FabViewUtil;
import com.dorlezo.ui.fab.VaultFabViewProxy;
import com.dorlezo.ui.fab.VaultFabViewProxy$transitionMenuIDs$1;
import com.dorlezo.ui.fab.VaultFabViewProxy$transitionMenuPayment$1;
import com.dorlezo.ui.fab.VaultFabViewProxy$transitionMenuPersonalInfo$1;

public final class VaultFabMenuClickListener implements View.OnClickListener {
    public final int variant;
    public final VaultFabViewProxy vaultFabViewProxy;

    public VaultFabMenuClickListener(VaultFabViewProxy vaultFabViewProxy, int variant) {
        this.variant = variant;
        this.vaultFabViewProxy = vaultFabViewProxy;
    }

    @Override
    public final void onClick(View view) {
        // Each call passes the proxy's d, true and a new callback built from the same proxy.
        // Variant 0 builds transitionMenuPayment$1, variant 1 builds transitionMenuPersonalInfo$1,
        // and any other value builds transitionMenuIDs$1.
        switch (this.variant) {
            case 0:
                VaultFabViewProxy paymentProxy = this.vaultFabViewProxy;
                FabViewUtil.a(paymentProxy.d, true, new VaultFabViewProxy$transitionMenuPayment$1(paymentProxy));
                return;
            case 1:
                VaultFabViewProxy personalInfoProxy = this.vaultFabViewProxy;
                FabViewUtil.a(personalInfoProxy.d, true, new VaultFabViewProxy$transitionMenuPersonalInfo$1(personalInfoProxy));
                return;
            default:
                VaultFabViewProxy idsProxy = this.vaultFabViewProxy;
                FabViewUtil.a(idsProxy.d, true, new VaultFabViewProxy$transitionMenuIDs$1(idsProxy));
                return;
        }
    }
}
