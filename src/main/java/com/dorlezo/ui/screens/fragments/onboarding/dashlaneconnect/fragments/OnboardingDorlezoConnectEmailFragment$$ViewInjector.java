/*
 * Connects the email-link fragment to its layout. inject finds the subtitle text and positive
 * button by id, casts them into the fragment's fields and gives the button a click listener built
 * from this injector and the fragment. reset nulls both fields.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class OnboardingDorlezoConnectEmailFragment$$ViewInjector implements ButterKnife.Injector<com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectEmailFragment> {
    @Override public void inject(final Finder finder, final com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectEmailFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitleHTML'");
        target.mSubtitleHTML = finder.castView(view, R.id.subtitle, "field 'mSubtitleHTML'");
        // One lookup serves both the field and onPositiveButtonClicked, which is why the
        // description names both.
        view = finder.findRequiredView(source, R.id.positive_button, "field 'mPositiveButton' and method 'onPositiveButtonClicked'");
        target.mPositiveButton = finder.castView(view, R.id.positive_button, "field 'mPositiveButton'");
        view.setOnClickListener(
                    new PositiveClickListener(this, target));
    }

    @Override public void reset(com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectEmailFragment target) {
        target.mSubtitleHTML = null;
        target.mPositiveButton = null;
    }
}
