package com.dorlezo.preaccountcreationonboarding.ui;

import android.content.Intent;

import com.dorlezo.dagger.singleton.SingletonProvider;

/**
 * The screen before account creation: its button goes on to the account creation that the screen
 * is given; its display is logged.
 */
public final class PreCreateAccountPresenter {

    public final PreCreateAccountLogger logger = new PreCreateAccountLogger(SingletonProvider.getLogRepository());

    private final Intent createAccountIntent;
    private PreCreateAccountView view;

    public PreCreateAccountPresenter(Intent createAccountIntent) {
        this.createAccountIntent = createAccountIntent;
    }

    public void setView(PreCreateAccountView view) {
        this.view = view;
        view.setPresenter(this);
    }

    void onCreateAccountClicked() {
        view.startActivity(createAccountIntent);
    }
}
