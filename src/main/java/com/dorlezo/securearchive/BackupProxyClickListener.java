/*
 * A single click listener class serves two buttons of a BackupViewProxy, and both of them report
 * to the proxy's view model.
 */
package com.dorlezo.securearchive;

import android.view.View;

// Kind 0 submits the entered text; any other kind cancels.
public final class BackupProxyClickListener implements View.OnClickListener {
    public final  int kind;
    public final   BackupViewProxy proxy;
    public BackupProxyClickListener(  BackupViewProxy proxy, int kind) {
        this.kind = kind;
        this.proxy = proxy;
    }
    @Override
    public final void onClick(View view) {
        BackupViewModel viewModel;
        switch (this.kind) {
            case 0:
                viewModel = this.proxy.viewModel;
                // String.valueOf turns the input's text into a String, and gives "null" if getText
                // returns null.
                viewModel.onInputSubmitted(String.valueOf(this.proxy.binding.input.getText()));
                break;
            default:
                viewModel = this.proxy.viewModel;
                BackupViewState.Cancelled cancelled = BackupViewState.Cancelled.INSTANCE;
                // Cancelling writes the Cancelled singleton straight into viewState instead of
                // going through a view model method.
                viewModel.viewState.setValue(cancelled);
                break;
        }
    }
}
