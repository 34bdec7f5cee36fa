package com.dorlezo.ui.activities.firstpassword;

import com.dorlezo.navigation.Navigator;

import javax.inject.Inject;

/**
 * Saves the first password the user types, tells it is saved, and goes home.
 */
public class AddFirstPasswordPresenter implements AddFirstPassword.Presenter {
    private final AddFirstPasswordDataProvider dataProvider;
    private final Navigator navigator;
    private AddFirstPasswordViewProxy view;

    @Inject
    public AddFirstPasswordPresenter(AddFirstPasswordDataProvider dataProvider, Navigator navigator) {
        this.dataProvider = dataProvider;
        this.navigator = navigator;
    }

    public void setView(AddFirstPasswordViewProxy view) {
        this.view = view;
    }

    @Override
    public void onActionButtonClicked() {
        navigator.goToHome();
    }

    @Override
    public void onSaveClicked(String url, String password) {
        if (dataProvider.save(url, password)) {
            view.showSaved();
        }
    }

    @Override
    public void onReturnHomeClicked() {
        navigator.goToHome();
    }

    @Override
    public void onTryDemoClicked() {
        // The demo screen (autofilldemo) is not in the repository, so the sheet shows no demo button.
    }
}
