/*
 * Binds the five section containers of the digital wallet layout into a DigitalWalletPresenter
 * when ButterKnife.inject runs, and clears them when ButterKnife.reset runs.
 */
package com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.presenters;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

/**
 * ButterKnife finds this class by the presenter's class name plus the $$ViewInjector suffix, and
 * it writes the presenter's protected fields directly, so it must keep this name and package.
 */
public class DigitalWalletPresenter$$ViewInjector implements Injector<DigitalWalletPresenter> {
    @Override
    public void inject(Finder finder, DigitalWalletPresenter target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted field name goes into that error; castView fails if the view is not a
        // ViewGroup.
        target.mPasswordSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_digital_wallet_passwords, "field 'mPasswordSection'"), R.id.dashboard_digital_wallet_passwords, "field 'mPasswordSection'");
        // The field mCallaFenSection is bound to the secure notes id.
        target.mCallaFenSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_digital_wallet_securenotes, "field 'mCallaFenSection'"), R.id.dashboard_digital_wallet_securenotes, "field 'mCallaFenSection'");
        target.mDevicesSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_digital_wallet_devices, "field 'mDevicesSection'"), R.id.dashboard_digital_wallet_devices, "field 'mDevicesSection'");
        target.mIDsSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_digital_wallet_ids, "field 'mIDsSection'"), R.id.dashboard_digital_wallet_ids, "field 'mIDsSection'");
        target.mCreditCardSection = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_digital_wallet_creditcards, "field 'mCreditCardSection'"), R.id.dashboard_digital_wallet_creditcards, "field 'mCreditCardSection'");
    }

    /**
     * Nulls every bound field, so the presenter holds no section views after destroy().
     */
    @Override
    public void reset(DigitalWalletPresenter target) {
        target.mPasswordSection = null;
        target.mCallaFenSection = null;
        target.mDevicesSection = null;
        target.mIDsSection = null;
        target.mCreditCardSection = null;
    }
}
