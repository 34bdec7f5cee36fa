/*
 * Passes each ViewPager page selection to the CarouselViewPresenter, along with the configuration
 * given at construction, and ignores scroll callbacks.
 */
package com.dorlezo.onboarding.ui.widget.listener;

import android.support.v4.view.ViewPager;

import com.dorlezo.onboarding.data.model.OnboardingViewConfiguration;
import com.dorlezo.onboarding.ui.widget.presenter.CarouselViewPresenter;

public class OnboardingViewPagerOnPageListener
	implements ViewPager.OnPageChangeListener
{

	// Attributes

    private final OnboardingViewConfiguration mConfiguration;
    private final CarouselViewPresenter mCarouselViewPresenter;

    public OnboardingViewPagerOnPageListener(final OnboardingViewConfiguration configuration, final CarouselViewPresenter carouselViewPresenter) {
        mConfiguration = configuration;
        mCarouselViewPresenter = carouselViewPresenter;
    }

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		// Nothing to implement
	}

	@Override
	public void onPageSelected(int position)
	{
        // The position goes through unchanged. The configuration is the one captured in the
        // constructor, so a listener built before a reconfiguration still passes the old one.
        mCarouselViewPresenter.updatePage(mConfiguration, position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		// Nothing to implement
	}

}
