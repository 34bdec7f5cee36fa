/*
 * Dialog click listener bound to an M2wConnectViewProxy. Kind 0 finishes the proxy's view model
 * with COMPLETED.
 */
package com.dorlezo.m2w;

import android.content.DialogInterface;

public final class M2wConnectDialogClickListener implements DialogInterface.OnClickListener {
    // Selects the action: 0 completes the flow, any other value does nothing further.
    public final int kind;
    public final M2wConnectViewProxy viewProxy;

    public M2wConnectDialogClickListener(M2wConnectViewProxy m2wConnectViewProxy, int i) {
        this.kind = i;
        this.viewProxy = m2wConnectViewProxy;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                M2wConnectViewModel m2wConnectViewModel = this.viewProxy.viewModel;
                m2wConnectViewModel.getClass();
                m2wConnectViewModel.finishWithResult(M2WResult.COMPLETED);
                return;
            default:
                // Only getClass is called, so a null view model throws NullPointerException and
                // nothing else changes.
                this.viewProxy.viewModel.getClass();
                return;
        }
    }
}
