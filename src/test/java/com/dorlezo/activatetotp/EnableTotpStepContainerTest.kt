/*
 * Inflates the enable-2FA step layout through its generated binding, with no parent, and checks
 * the view tree: both buttons share one parent, and the content view sits directly under the root.
 */
package com.dorlezo.activatetotp

import android.view.LayoutInflater
import com.dorlezo.activatetotp.databinding.EnableTotpStepContainerBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The enable-2FA step container finds each view that its binding requires in its layout. */
@RunWith(RobolectricTestRunner::class)
class EnableTotpStepContainerTest {

    @Test
    fun theStepLayoutHoldsEveryViewOfItsBinding() {
        val binding = EnableTotpStepContainerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null)
        assertSame(binding.buttonPositive.parent, binding.buttonNegative.parent)
        assertSame(binding.root, binding.content.parent)
    }
}
