/*
 * Copies the text fixed at construction and then tells the presenter which kind of value was
 * copied, so each copy button needs its own instance. Action 0 reports a login copy; any other
 * action, such as 1, reports a password copy. The clipboard copy always runs before the presenter
 * is told.
 */
package com.dorlezo.vpn.thirdparty;

import android.view.View;

/**
 * Copies {@code text} to the clipboard; action 0 copies it as plain data, any other action as sensitive data.
 */
public final class VpnThirdPartyCopyClickListener implements View.OnClickListener {
    public final VpnThirdPartyViewProxy viewProxy;
    public final String text;

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                VpnThirdPartyViewProxy proxy = this.viewProxy;
                proxy.clipboardCopy.copyToClipboard(this.text, false, true, null);
                ((VpnThirdPartyContract.Presenter)this.viewProxy.presenter).onCopyLoginClicked();
                break;
            default:
                VpnThirdPartyViewProxy sensitiveProxy = this.viewProxy;
                // The second argument is the only one that differs from the action 0 branch.
                sensitiveProxy.clipboardCopy.copyToClipboard(this.text, true, true, null);
                ((VpnThirdPartyContract.Presenter)this.viewProxy.presenter).onCopyPasswordClicked();
        }

    }

    public final int action;

    public VpnThirdPartyCopyClickListener(VpnThirdPartyViewProxy viewProxy, String text, int action) {

        this.viewProxy = viewProxy;
        this.text = text;
        this.action = action;
    }
}
