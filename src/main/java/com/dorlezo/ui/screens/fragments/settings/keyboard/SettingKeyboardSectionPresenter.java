/*
 * Declares the keyboard settings section with two view fields bound by id. Its only constructor
 * passes null activity, fragment and header to the base and binds nothing itself.
 */
package com.dorlezo.ui.screens.fragments.settings.keyboard;

import android.view.View;

import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;

public class SettingKeyboardSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.settings_keyboard_enabled)
    protected View mKeyboardEnabledView;

    @InjectView(R.id.settings_lock_keyboard)
    protected View mKeyboardLockTimerView;

    protected SettingKeyboardSectionPresenter() {
        super(null, null, null);
    }

}
