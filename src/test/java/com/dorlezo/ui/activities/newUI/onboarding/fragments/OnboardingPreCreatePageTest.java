/*
 * Adds the pre-create page to a welcome activity under the landscape qualifier and checks its two
 * title lines. It then removes the page and calls stopAnimation after the page's view is gone.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorlezo.R;
import com.dorlezo.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class OnboardingPreCreatePageTest {

    @Test
    @Config(qualifiers = "land")
    public void aPhoneInLandscapeShowsTheOneLineTitleAndStopsNothingOnceItsViewIsGone() {
        FragmentActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        OnboardingPreCreateIronCladFragment page = new OnboardingPreCreateIronCladFragment();
        // commitNow runs the add synchronously, so the page's views exist before the asserts read
        // them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(activity.getString(R.string.onboarding_preinstall_screen2_title_phone_land), page.mLine1.getText().toString());
        assertEquals(View.GONE, page.mLine2.getVisibility());

        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertNull(page.mAnimatedImageView);
        // Nothing is asserted after this call: the test passes as long as stopAnimation returns
        // without throwing while the animated image field is null.
        page.stopAnimation();
    }
}
