/*
 * Binds the dialog fragment's views once its layout is inflated. `inject` looks up each required
 * view by id in the source, casts it into the matching target field, and puts click listeners on
 * the back and save views. `reset` clears the view fields again.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class OnboardingPostCreateAddCredentialDialogFragment$$ViewInjector implements ButterKnife.Injector<OnboardingPostCreateAddCredentialDialogFragment> {
    @Override
    public void inject(ButterKnife.Finder finder, OnboardingPostCreateAddCredentialDialogFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header, "field 'mHeader'");
        target.mHeader = finder.castView(view, R.id.header, "field 'mHeader'");
        view = finder.findRequiredView(source, R.id.website_icon, "field 'mWebsiteIcon'");
        target.mWebsiteIcon = finder.castView(view, R.id.website_icon, "field 'mWebsiteIcon'");
        view = finder.findRequiredView(source, R.id.url_input, "field 'mUrlInput'");
        target.mUrlInput = finder.castView(view, R.id.url_input, "field 'mUrlInput'");
        view = finder.findRequiredView(source, R.id.login_input, "field 'mLoginInput'");
        target.mLoginInput = finder.castView(view, R.id.login_input, "field 'mLoginInput'");
        view = finder.findRequiredView(source, R.id.password_input, "field 'mPasswordInput'");
        target.mPasswordInput = finder.castView(view, R.id.password_input, "field 'mPasswordInput'");
        view = finder.findRequiredView(source, R.id.back, "method 'cancelCredentialAdding'");
        view.setOnClickListener(new CancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.save, "method 'saveNewCredential'");
        view.setOnClickListener(new SaveClickListener(this, target));
    }

    /**
     * Nulls only the five view fields; the click listeners set in `inject` stay attached to the
     * views themselves.
     */
    @Override
    public void reset(OnboardingPostCreateAddCredentialDialogFragment target) {
        target.mHeader = null;
        target.mWebsiteIcon = null;
        target.mUrlInput = null;
        target.mLoginInput = null;
        target.mPasswordInput = null;
    }
}
