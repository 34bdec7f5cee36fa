/*
 * Runs the disclaimer activity through its full Robolectric lifecycle and checks that the first
 * child of its content frame is shown, so its layout was set.
 */
package com.dorlezo.ui.activities

import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisclaimerActivityTest {

    @Test
    fun disclaimerShowsItsLayout() {
        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java).setup().get()
        assertTrue(disclaimer.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0).isShown)
    }
}
