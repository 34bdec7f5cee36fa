/*
 * Base for setting rows with an on/off switch. The constructor binds the switch from the row view,
 * and refreshCheckbox copies the subclass's current value into it.
 */
package com.dorlezo.ui.screens.fragments.settings.general.views;

import android.app.Activity;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;

public abstract class AbstractSettingViewCheckbox extends AbstractSettingView implements View.OnClickListener {

    @InjectView(R.id.setting_checkbox) protected SwitchCompat mSettingCheckbox;

    protected AbstractSettingViewCheckbox(Activity activity, SettingSectionPresenter presenter, View view) {
        super(activity, presenter, view);
        // Runs after the base constructor, so the title, description and switch all get bound here
        // in one pass.
        ButterKnife.inject(this, view);
    }

    protected abstract boolean isChecked();

    /**
     * Only sets the displayed state from isChecked; it does not read what the user toggled.
     */
    public void refreshCheckbox() {
        mSettingCheckbox.setChecked(isChecked());
    }

}
