/*
 * Routes clicks on the ask-pause bottom sheet's three option views to the presenter held by the
 * view proxy. Each click reads the form source from the proxy's dialog contract at click time,
 * then forwards it to the presenter handler chosen by the listener's action code. If the contract
 * or its form source is null, the click is ignored and the presenter is not called.
 */
package com.dorlezo.autofill.pause.view;

import android.view.View;

import com.dorlezo.autofill.formdetector.model.AutoFillFormSource;

public final class BottomSheetAskPauseClickListener implements View.OnClickListener
{
    // Selects which pause option this listener forwards to the presenter
    public final int action;
    public final BottomSheetAskPauseViewProxy proxy;

    public BottomSheetAskPauseClickListener(final BottomSheetAskPauseViewProxy proxy, final int action) {
        this.action = action;
        this.proxy = proxy;
    }
    
    @Override
    public final void onClick(final View view) {
        // Action 0 goes to the first option and 1 to the second; any other value, such as 2 or -1,
        // falls through to the third option.
        switch (this.action) {
            case 0: {
                final BottomSheetAskPauseViewProxy proxy = this.proxy;
                final AskPauseDialogContract contract = proxy.getDialogContract();
                AutoFillFormSource source;
                // The contract may be null, so the source defaults to null and the null check
                // below then skips the presenter call.
                if (contract != null) {
                    source = contract.getFormSource();
                }
                else {
                    source = null;
                }
                // The presenter handlers only ever receive a non-null form source.
                if (source != null) {
                    proxy.presenter.onFirstPauseOptionClicked(source);
                }
                return;
            }
            case 1: {
                final BottomSheetAskPauseViewProxy proxy = this.proxy;
                final AskPauseDialogContract contract = proxy.getDialogContract();
                AutoFillFormSource source;
                if (contract != null) {
                    source = contract.getFormSource();
                }
                else {
                    source = null;
                }
                if (source != null) {
                    proxy.presenter.onSecondPauseOptionClicked(source);
                }
                return;
            }
            default: {
                final BottomSheetAskPauseViewProxy proxy = this.proxy;
                final AskPauseDialogContract contract = proxy.getDialogContract();
                AutoFillFormSource source;
                if (contract != null) {
                    source = contract.getFormSource();
                }
                else {
                    source = null;
                }
                if (source != null) {
                    proxy.presenter.onThirdPauseOptionClicked(source);
                }
                return;
            }
        }
    }
}
