/*
 * Starts the getting-started activity with a page tag in its intent and checks which fragment ends
 * up in the page holder: a known tag gives that page's class, and an unknown tag gives a plain
 * Fragment.
 */
package com.dorlezo.ui.activities.newUI.onboarding

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorlezo.R
import com.dorlezo.ui.activities.newUI.onboarding.fragments.OnboardingSecondFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GettingStartedActivityTest {

    /**
     * Runs the activity through its full setup with the tag under extra_fragment_tag, which may be
     * null, and returns whatever fragment sits in the holder container.
     */
    private fun shownPage(tag: String?): Fragment? {
        val intent = Intent(RuntimeEnvironment.getApplication(), GettingStartedActivity::class.java)
            .putExtra("extra_fragment_tag", tag)
        val activity = Robolectric.buildActivity(GettingStartedActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.dorlezo_getting_started_holder)
    }

    @Test
    fun showsThePageItsIntentNames() {
        assertEquals(OnboardingSecondFragment::class.java, shownPage(OnboardingSecondFragment.SECOND_FRAGMENT_TAG)!!.javaClass)
    }

    @Test
    fun anUnknownTagShowsAnEmptyPage() {
        assertEquals(Fragment::class.java, shownPage("unknown")!!.javaClass)
    }
}
