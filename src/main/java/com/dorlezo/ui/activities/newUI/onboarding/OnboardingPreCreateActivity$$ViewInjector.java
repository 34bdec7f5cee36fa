/*
 * Wires OnboardingPreCreateActivity to its layout. inject looks up five views by resource id,
 * casts each one to its field's declared type and stores it in the target, and attaches click
 * listeners to the login and create buttons. reset clears the five fields again. inject must run
 * after the activity's layout has been set, because every lookup here is required to find its
 * view.
 */
package com.dorlezo.ui.activities.newUI.onboarding;

import butterknife.ButterKnife;

/**
 * Binds the views and click listeners of {@link OnboardingPreCreateActivity}.
 */
public class OnboardingPreCreateActivity$$ViewInjector implements ButterKnife.Injector<OnboardingPreCreateActivity>
{

    @Override
    public void inject(ButterKnife.Finder finder, final com.dorlezo.ui.activities.newUI.onboarding.OnboardingPreCreateActivity target, Object source)
    {
        {
            android.view.View view;
            // findRequiredView takes a description naming the destination field, so a missing id
            // is reported against that field; castView then converts the found view to the field's
            // type.
            view = finder.findRequiredView(source, com.dorlezo.R.id.activity_onboarding_first_install_root, "field 'mRootView'");
            target.mRootView = finder.castView(view, com.dorlezo.R.id.activity_onboarding_first_install_root, "field 'mRootView'");
        }
        {
            android.view.View view;
            view = finder.findRequiredView(source, com.dorlezo.R.id.activity_onboarding_first_install_viewpager, "field 'mPager'");
            target.mPager = finder.castView(view, com.dorlezo.R.id.activity_onboarding_first_install_viewpager, "field 'mPager'");
        }
        {
            android.view.View view;
            view = finder.findRequiredView(source, com.dorlezo.R.id.activity_onboarding_first_install_page_indicator, "field 'mPageIndicator'");
            target.mPageIndicator = finder.castView(view, com.dorlezo.R.id.activity_onboarding_first_install_page_indicator, "field 'mPageIndicator'");
        }
        {
            android.view.View view;
            view = finder.findRequiredView(source, com.dorlezo.R.id.onboarding_preinstall_login, "field 'mLoginButton'");
            target.mLoginButton = finder.castView(view, com.dorlezo.R.id.onboarding_preinstall_login, "field 'mLoginButton'");
            // The listener is built from both this injector and the target activity; the create
            // button below follows the same pattern with its own listener class.
            view.setOnClickListener
            (
                new LoginClickListener(this, target)
            );
        }
        {
            android.view.View view;
            view = finder.findRequiredView(source, com.dorlezo.R.id.onboarding_preinstall_create, "field 'mCreateButton'");
            target.mCreateButton = finder.castView(view, com.dorlezo.R.id.onboarding_preinstall_create, "field 'mCreateButton'");
            view.setOnClickListener
            (
                new CreateClickListener(this, target)
            );
        }
    }

    /**
     * Drops the references to all five injected views, leaving the target's fields null; the click
     * listeners already set on those views are not removed here.
     */
    @Override
    public void reset(com.dorlezo.ui.activities.newUI.onboarding.OnboardingPreCreateActivity target)
    {
        target.mRootView = null;
        target.mPager = null;
        target.mPageIndicator = null;
        target.mLoginButton = null;
        target.mCreateButton = null;
    }
}
