/*
 * Presents the debug settings section, which has one setting row. The constructor binds the row
 * view and wraps it. On refresh, the section either refreshes that row or, when debug mode is off,
 * hides the whole section's root view. Destroy unbinds the row before resetting the presenter's
 * own binding.
 */
package com.dorlezo.ui.screens.fragments.settings.debug;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.debug.views.SettingDebugView;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.util.DebugUtils;

public class SettingDebugSectionPresenter extends SettingSectionPresenter {

   private SettingDebugView debugSection;
   @InjectView(R.id.settings_debug_link) protected View mDebugView;

    public SettingDebugSectionPresenter(Activity activity, SettingsFragment fragment, ViewGroup rootView) {
        super(activity, fragment, rootView);
        ButterKnife.inject(this, rootView);

        // The row view has to be bound already, which is why injection comes first.
        debugSection = new SettingDebugView(activity, this, mDebugView);

    }

    @Override
    public void destroy() {
        debugSection.unbind();
        ButterKnife.reset(this);
    }

    @Override
    public void refresh() {
        // The check runs on every refresh. Outside debug mode the row itself is left untouched and
        // only its enclosing group is set to GONE.
        if(DebugUtils.isDebug()) {
            debugSection.refresh();
        } else {
            // The whole debug section is hidden outside of debug mode
            ((ViewGroup) rootViewRef.get()).setVisibility(View.GONE);
        }
    }
}
