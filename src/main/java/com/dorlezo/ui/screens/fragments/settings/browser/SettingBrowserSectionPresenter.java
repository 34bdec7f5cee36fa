/*
 * Presents the browser settings section. It binds two row views from the section's root view,
 * wraps each one in its own setting view object, and forwards destroy and refresh calls to both.
 * The binding must happen before the wrappers are built, because they receive the bound views.
 */
package com.dorlezo.ui.screens.fragments.settings.browser;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.browser.views.SettingDefaultBrowserView;
import com.dorlezo.ui.screens.fragments.settings.browser.views.SettingBrowserIconView;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;

public class SettingBrowserSectionPresenter extends SettingSectionPresenter {

   private SettingBrowserIconView iconSection;
   @InjectView(R.id.settings_browser_default) protected View mDefaultBrowserView;
   @InjectView(R.id.settings_browser_icon) protected View mBrowserIconView;

   private SettingDefaultBrowserView defaultBrowserSection;

    public SettingBrowserSectionPresenter(Activity activity, SettingsFragment fragment, ViewGroup rootView) {
        super(activity, fragment, rootView);
        // Must run before the two constructors below, which would otherwise be handed null views.
        ButterKnife.inject(this, rootView);
        iconSection = new SettingBrowserIconView(activity, this, mBrowserIconView);
        defaultBrowserSection = new SettingDefaultBrowserView(activity, this, mDefaultBrowserView);
    }

    @Override
    public void destroy() {
        // The child rows are unbound first, and this presenter is reset last, which clears the row
        // fields the children were built from.
        defaultBrowserSection.unbind();
        iconSection.unbind();
        ButterKnife.reset(this);
    }

    @Override
    public void refresh() {
        // Each refresh updates the default-browser row first, then the icon row.
        defaultBrowserSection.refresh();
        iconSection.refresh();
    }
}
