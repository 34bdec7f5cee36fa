/*
 * Base for setting rows that carry an extra text view; the constructor binds the row's fields and
 * then hides that text.
 */
package com.dorlezo.ui.screens.fragments.settings.general.views;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;

public abstract class AbstractSettingViewText extends AbstractSettingView {

    @InjectView(R.id.setting_change_text) protected TextView mSettingChangeText;

    protected AbstractSettingViewText(Activity activity, SettingSectionPresenter presenter, View view) {
        super(activity, presenter, view);
        ButterKnife.inject(this, view);
        // The text starts hidden right after binding, and a subclass has to make it visible itself
        // if it should show.
        mSettingChangeText.setVisibility(View.GONE);
    }
}
