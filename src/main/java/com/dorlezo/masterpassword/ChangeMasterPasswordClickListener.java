/*
 * One listener class serves two behaviours, chosen by the action code given at construction.
 * Action 0 reads the password field and hands it to the presenter held in viewProxy.c; any other
 * code starts MasterPasswordTipsActivity.
 */
package com.dorlezo.masterpassword;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorlezo.masterpassword.tips.MasterPasswordTipsActivity;

public final class ChangeMasterPasswordClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 means submit, and every other value, not only 1, falls to the tips
     * branch.
     */
    public final int action;
    public final ChangeMasterPasswordViewProxy viewProxy;

    public ChangeMasterPasswordClickListener(ChangeMasterPasswordViewProxy viewProxy, int action) {
        this.action = action;
        this.viewProxy = viewProxy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // viewProxy.c is cast to ChangeMasterPasswordPresenter, so any other type stored
                // there throws ClassCastException on click.
                ChangeMasterPasswordPresenter changeMasterPasswordPresenter = (ChangeMasterPasswordPresenter) this.viewProxy.c;
                CharSequence inputPassword = this.viewProxy.inputPasswordEditText.getText();
                // A null getText() result is sent as "", so submitPassword never receives null.
                if (inputPassword == null) {
                    inputPassword = "";
                }
                changeMasterPasswordPresenter.submitPassword(inputPassword);
                return;
            default:
                ChangeMasterPasswordPresenter changeMasterPasswordPresenter2 = (ChangeMasterPasswordPresenter) this.viewProxy.c;
                changeMasterPasswordPresenter2.getClass();
                Intent startTipsActivity = new Intent(changeMasterPasswordPresenter2.V0(), MasterPasswordTipsActivity.class);
                Context context = changeMasterPasswordPresenter2.V0();
                // startActivity runs only when V0() returns a non-null context.
                if (context != null) {
                    context.startActivity(startTipsActivity);
                    return;
                }
                return;
        }
    }
}
