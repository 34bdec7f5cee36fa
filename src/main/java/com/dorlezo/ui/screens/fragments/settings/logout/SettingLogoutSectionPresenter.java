/*
 * Presents the logout section of the settings screen. It binds the logout and lock-now rows,
 * builds one item presenter for each, and passes release and refresh on to both.
 */
package com.dorlezo.ui.screens.fragments.settings.logout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.logout.items.LockNowPresenter;
import com.dorlezo.ui.screens.fragments.settings.logout.items.LogoutItemPresenter;

public class SettingLogoutSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.settings_logout) protected View mLogoutView;

    @InjectView(R.id.setting_lock_now) protected View mSettingViewLockNow;

    private LogoutItemPresenter logoutItem;

    protected LockNowPresenter lockNowItem;

    public SettingLogoutSectionPresenter(Activity activity, SettingsFragment settingsFragment, ViewGroup view) {
        super(activity, settingsFragment, view);
        // Must run before the items are built, because each item is handed an injected view;
        // without it they would receive null.
        ButterKnife.inject(this, view);

        logoutItem = new LogoutItemPresenter(activity, this, mLogoutView);
        lockNowItem = new LockNowPresenter(activity, this, mSettingViewLockNow);
    }

    /**
     * The items are released first, while their views are still bound; reset then nulls the view
     * fields.
     */
    @Override public void release() {
        logoutItem.release();
        lockNowItem.release();
        ButterKnife.reset(this);
    }

    @Override public void refresh() {
        logoutItem.refresh();
        lockNowItem.refresh();
    }

    /**
     * Only the logout item is involved; the lock-now item is not touched here.
     */
    public void onLogoutClicked() {
        logoutItem.logout();
    }
}
