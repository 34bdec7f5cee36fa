/*
 * Forwards a click on the activate-account error screen to the listener it was built with. The
 * action number, fixed at construction, picks the primary or the secondary action.
 */
package com.dorlezo.vpn.thirdparty.activate;

import android.view.View;

/**
 * Forwards the error screen's button clicks to the optional listener; even actions trigger the primary action,
 * odd ones the secondary action.
 */
public final class VpnThirdPartyActivateErrorClickListener implements View.OnClickListener {
    public final VpnThirdPartyActivateAccountErrorListener listener;

    @Override
    public final void onClick(View v) {
        VpnThirdPartyActivateAccountErrorListener errorListener;
        // Only 0 and 2 reach the primary action; 1, 3 and any other value, such as 4 or -1, reach
        // the secondary one.
        switch(this.action) {
            case 0:
                errorListener = this.listener;
                // A null listener makes the click do nothing in every branch.
                if (errorListener != null) {
                    errorListener.onPrimaryAction();
                }

                return;
            case 1:
                errorListener = this.listener;
                if (errorListener != null) {
                    errorListener.onSecondaryAction();
                }

                return;
            case 2:
                errorListener = this.listener;
                if (errorListener != null) {
                    errorListener.onPrimaryAction();
                }

                return;
            default:
                errorListener = this.listener;
                if (errorListener != null) {
                    errorListener.onSecondaryAction();
                }

        }
    }

    public final int action;

    /**
     * The listener may be null, and the action is not range-checked.
     */
    public VpnThirdPartyActivateErrorClickListener(VpnThirdPartyActivateAccountErrorListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }
}
