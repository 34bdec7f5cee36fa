/*
 * Presents the premium section of settings, which holds a single premium-features row. The
 * constructor binds that row and wraps it in an item presenter, and release and refresh are passed
 * straight to it.
 */
package com.dorlezo.ui.screens.fragments.settings.premium;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.premium.items.PremiumFeaturesPresenter;

public class SettingPremiumSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.settings_premium) protected View mPremiumFeaturesView;

    private PremiumFeaturesPresenter premiumItem;

    public SettingPremiumSectionPresenter(Activity activity, SettingsFragment settingsFragment, ViewGroup view) {
        super(activity, settingsFragment, view);
        // Must come before premiumItem is built, because premiumItem is given the injected view.
        ButterKnife.inject(this, view);

        premiumItem = new PremiumFeaturesPresenter(activity, this, mPremiumFeaturesView);
    }

    /**
     * The item is released before reset clears the bound view.
     */
    @Override public void release() {
        premiumItem.release();
        ButterKnife.reset(this);
    }

    @Override public void refresh() {
        premiumItem.refresh();
    }
}
