/*
 * Click listener that starts OTP set-up on the suggestions view model, handing it the view proxy's
 * setUpLauncher. Both branches of the switch run the same code, so type does not change what a
 * click does.
 */
package com.dorlezo.authenticator.suggestions;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class SuggestionsLaunchClickListener implements View.OnClickListener {
    public final int type;
    public final AuthenticatorSuggestionsViewModel viewModel;
    public final AuthenticatorSuggestionsViewProxy viewProxy;

    public SuggestionsLaunchClickListener(AuthenticatorSuggestionsViewModel viewModel, AuthenticatorSuggestionsViewProxy viewProxy, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.viewProxy = viewProxy;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // The launcher is read from the proxy at click time, not at construction, so
                // whatever the proxy holds at that moment is used.
                ActivityResultLauncher activityResultLauncher = this.viewProxy.setUpLauncher;
                this.viewModel.startSetUp(activityResultLauncher);
                return;
            default:
                ActivityResultLauncher activityResultLauncher2 = this.viewProxy.setUpLauncher;
                this.viewModel.startSetUp(activityResultLauncher2);
                return;
        }
    }
}
