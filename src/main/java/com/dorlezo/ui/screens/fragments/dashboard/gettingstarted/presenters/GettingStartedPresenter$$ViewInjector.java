/*
 * Binds the six getting-started item rows into a GettingStartedPresenter when ButterKnife.inject
 * runs, and nulls them when ButterKnife.reset runs.
 */
package com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.presenters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

/**
 * Must keep this exact name and package, because ButterKnife finds it from the presenter's class
 * and writes the presenter's protected fields directly.
 */
public class GettingStartedPresenter$$ViewInjector implements Injector<GettingStartedPresenter> {
    @Override
    public void inject(Finder finder, GettingStartedPresenter target, Object source) {
        // Every row is required and must be a RelativeLayout; findRequiredView fails on a missing
        // id and castView fails on a different type, each naming the field in its error.
        target.mGettingStartedInAppLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_in_app_login, "field 'mGettingStartedInAppLogin'"), R.id.getting_started_in_app_login, "field 'mGettingStartedInAppLogin'");
        target.mGettingStartedBrowser = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_browser, "field 'mGettingStartedBrowser'"), R.id.getting_started_browser, "field 'mGettingStartedBrowser'");
        target.mGettingStartedDesktop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_desktop, "field 'mGettingStartedDesktop'"), R.id.getting_started_desktop, "field 'mGettingStartedDesktop'");
        target.mGettingStartedPin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_pin, "field 'mGettingStartedPin'"), R.id.getting_started_pin, "field 'mGettingStartedPin'");
        target.mGettingStartedReferral = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_referral, "field 'mGettingStartedReferral'"), R.id.getting_started_referral, "field 'mGettingStartedReferral'");
        target.mGettingStartedEmergency = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_emergency, "field 'mGettingStartedEmergency'"), R.id.getting_started_emergency, "field 'mGettingStartedEmergency'");
    }

    /**
     * Runs from destroy() through ButterKnife.reset, after the row views have been unbound.
     */
    @Override
    public void reset(GettingStartedPresenter target) {
        target.mGettingStartedInAppLogin = null;
        target.mGettingStartedBrowser = null;
        target.mGettingStartedDesktop = null;
        target.mGettingStartedPin = null;
        target.mGettingStartedReferral = null;
        target.mGettingStartedEmergency = null;
    }
}
