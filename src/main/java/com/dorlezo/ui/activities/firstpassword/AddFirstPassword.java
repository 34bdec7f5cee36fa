package com.dorlezo.ui.activities.firstpassword;

/**
 * The prompt to save a first password: what its buttons ask of the presenter.
 */
public interface AddFirstPassword {
    interface Presenter {
        void onActionButtonClicked();

        void onSaveClicked(String url, String password);

        void onReturnHomeClicked();

        void onTryDemoClicked();
    }
}
