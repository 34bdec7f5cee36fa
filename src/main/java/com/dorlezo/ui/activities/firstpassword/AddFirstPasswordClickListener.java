/*
 * One click listener class serves the add-first-password screen and its bottom sheet; the action
 * code fixed at construction picks which presenter callback a click is forwarded to.
 */
package com.dorlezo.ui.activities.firstpassword;

import android.view.View;

public final class AddFirstPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final AddFirstPasswordViewProxy viewProxy;

    public AddFirstPasswordClickListener(AddFirstPasswordViewProxy addFirstPasswordViewProxy, int i) {
        this.action = i;
        this.viewProxy = addFirstPasswordViewProxy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 2 are matched explicitly and any other value falls through to
        // onTryDemoClicked; AddFirstPasswordShowListener passes 2 for return home and 3 for try
        // demo.
        switch (this.action) {
            case 0:
                ((AddFirstPassword.Presenter) this.viewProxy.presenter).onActionButtonClicked();
                return;
            case 1:
                AddFirstPasswordViewProxy addFirstPasswordViewProxy = this.viewProxy;
                ((AddFirstPassword.Presenter) addFirstPasswordViewProxy.presenter).onSaveClicked(addFirstPasswordViewProxy.urlInput.getText().toString(), addFirstPasswordViewProxy.passwordInput.getText().toString());
                return;
            case 2:
                ((AddFirstPassword.Presenter) this.viewProxy.presenter).onReturnHomeClicked();
                return;
            default:
                ((AddFirstPassword.Presenter) this.viewProxy.presenter).onTryDemoClicked();
                return;
        }
    }
}
