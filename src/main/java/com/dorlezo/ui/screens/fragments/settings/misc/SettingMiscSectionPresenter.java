/*
 * Presents the miscellaneous settings section: password history, screenshot permission, clipboard
 * clearing and device management. The constructor binds the four rows and wraps each in its own
 * item presenter. Refresh and release go to all four items, and clicks reported by id are sent to
 * the matching item.
 */
package com.dorlezo.ui.screens.fragments.settings.misc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.misc.items.AllowScreenshotPresenter;
import com.dorlezo.ui.screens.fragments.settings.misc.items.ClearClipboardPresenter;
import com.dorlezo.ui.screens.fragments.settings.misc.items.ManageDevicesPresenter;
import com.dorlezo.ui.screens.fragments.settings.misc.items.PasswordHistoryPresenter;

public class SettingMiscSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.settings_passwords_history) protected View mPasswordHistoryView;

    @InjectView(R.id.setting_allow_screenshot) protected View mSettingViewAllowScreenshot;

    @InjectView(R.id.setting_clear_clipboard) protected View mSettingViewClearClipboard;

    @InjectView(R.id.setting_manage_devices) protected View mSettingViewManageDevices;

    private PasswordHistoryPresenter passwordHistoryItem;

    protected AllowScreenshotPresenter allowScreenshotItem;

    protected ClearClipboardPresenter clearClipboardItem;

    private ManageDevicesPresenter manageDevicesItem;

    public SettingMiscSectionPresenter(Activity activity, SettingsFragment settingsFragment, ViewGroup view) {
        super(activity, settingsFragment, view);
        // Injection comes before the item presenters are built, because each one receives one of
        // the bound views.
        ButterKnife.inject(this, view);

        passwordHistoryItem = new PasswordHistoryPresenter(activity, this, mPasswordHistoryView);
        allowScreenshotItem = new AllowScreenshotPresenter(activity, this, mSettingViewAllowScreenshot);
        clearClipboardItem = new ClearClipboardPresenter(activity, this, mSettingViewClearClipboard);
        manageDevicesItem = new ManageDevicesPresenter(activity, this, mSettingViewManageDevices);
    }

    /**
     * The items are released first; ButterKnife.reset then nulls the four view fields, so they are
     * null afterwards.
     */
    @Override public void release() {
        passwordHistoryItem.release();
        allowScreenshotItem.release();
        clearClipboardItem.release();
        manageDevicesItem.release();
        ButterKnife.reset(this);
    }

    /**
     * Only the screenshot and clipboard ids have a case. Any other id, including the
     * password-history and manage-devices rows, falls through with no action. For example, passing
     * R.id.setting_manage_devices does nothing.
     */
    public void onSettingClicked(int resId) {
        switch (resId) {
            case R.id.setting_allow_screenshot:
                allowScreenshotItem.onClick();
                break;
            case R.id.setting_clear_clipboard:
                clearClipboardItem.onClick();
                break;
        }
    }

    /**
     * All four items refresh in field order; none is skipped or hidden here.
     */
    @Override public void refresh() {
        passwordHistoryItem.refresh();
        allowScreenshotItem.refresh();
        clearClipboardItem.refresh();
        manageDevicesItem.refresh();
    }
}
