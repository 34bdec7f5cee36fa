/*
 * Click listener that asks the view proxy's navigator to go back. Both branches of the switch make
 * the same call, so type does not change what a click does.
 */
package com.dorlezo.authenticator.suggestions;

import android.view.View;

import com.dorlezo.navigation.Navigator;

public final class SuggestionsNavigationClickListener implements View.OnClickListener {
    public final int type;
    public final AuthenticatorSuggestionsViewProxy viewProxy;

    public SuggestionsNavigationClickListener(AuthenticatorSuggestionsViewProxy viewProxy, int type) {
        this.type = type;
        this.viewProxy = viewProxy;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // The navigator is read from the proxy at click time.
                Navigator.DefaultImpls.goBack(this.viewProxy.navigator, false, 3);
                return;
            default:
                Navigator.DefaultImpls.goBack(this.viewProxy.navigator, false, 3);
                return;
        }
    }
}
