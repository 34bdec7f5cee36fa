/*
 * Connects the add-password incentive fragment to its layout. inject looks up four views by id in
 * the source, casts each into the matching fragment field, and gives the call-to-action button a
 * click listener built from this injector and the fragment. reset nulls the same four fields once
 * the view is gone.
 */
package com.dorlezo.ui.screens.fragments.onboarding.addpassword;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class OnboardingAddPasswordOriginAppIncentiveFragment$$ViewInjector implements ButterKnife.Injector<com.dorlezo.ui.screens.fragments.onboarding.addpassword.OnboardingAddPasswordOriginAppIncentiveFragment> {
    @Override public void inject(final Finder finder, final com.dorlezo.ui.screens.fragments.onboarding.addpassword.OnboardingAddPasswordOriginAppIncentiveFragment target, Object source) {
        View view;
        // Each description names the field so that a failed lookup or cast can be traced back to
        // it.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
        target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
        view = finder.findRequiredView(source, R.id.title_instant_access, "field 'mTitleInstant'");
        target.mTitleInstant = finder.castView(view, R.id.title_instant_access, "field 'mTitleInstant'");
        // One lookup feeds both the field and the addCredential click handler, which is why the
        // description names both.
        view = finder.findRequiredView(source, R.id.instant_access_cta, "field 'mCtaButton' and method 'addCredential'");
        target.mCtaButton = finder.castView(view, R.id.instant_access_cta, "field 'mCtaButton'");
        // The listener is set on the same view just cast into mCtaButton.
        view.setOnClickListener(
                    new AddCredentialClickListener(this, target));
    }

    @Override public void reset(com.dorlezo.ui.screens.fragments.onboarding.addpassword.OnboardingAddPasswordOriginAppIncentiveFragment target) {
        target.mToolbar = null;
        target.mIcon = null;
        target.mTitleInstant = null;
        target.mCtaButton = null;
    }
}
