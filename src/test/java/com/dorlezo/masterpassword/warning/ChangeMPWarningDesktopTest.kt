/*
 * Checks the master password warning for an account with the SYNC capability. The capability is
 * put on the shared FeatureFlipManager before the activity starts and removed after each test. The
 * activity reads it to choose the synced wording, and cancel() must finish the screen without
 * starting anything.
 */
package com.dorlezo.masterpassword.warning

import com.dorlezo.R
import com.dorlezo.changemasterpassword.warning.ChangeMasterPasswordWarningState
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.featureflipping.FeatureFlipManager
import com.dorlezo.server.api.endpoints.premium.PremiumStatus.PremiumCapability.Capability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The warning before a change of master password: a synced plan's wording, and cancelling ends
 * without the change (going on, from the settings, is ChangeMasterPasswordTest's).
 */
@RunWith(RobolectricTestRunner::class)
class ChangeMPWarningDesktopTest {

    /**
     * Gives the condition up to 200 rounds, each advancing the main looper by 16 ms, so about 3.2
     * s of looper time before it fails with "timed out".
     */
    private fun await(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("timed out")
    }

    private fun title(activity: ChangeMPWarningDesktopActivity) =
        (activity.viewModel.viewState.value as ChangeMasterPasswordWarningState.View).title

    /**
     * The feature checker is a singleton that outlives the test, so capabilities are cleared to
     * keep SYNC from reaching other tests.
     */
    @After
    fun noCapabilities() {
        (SingletonProvider.getUserFeatureChecker() as FeatureFlipManager).capabilities = emptySet()
    }

    @Test
    fun aSyncedPlanIsToldOfItsOtherDevicesAndCancelChangesNothing() {
        (SingletonProvider.getUserFeatureChecker() as FeatureFlipManager).capabilities = setOf(Capability.SYNC)
        val activity = Robolectric.buildActivity(ChangeMPWarningDesktopActivity::class.java).setup().get()
        await { title(activity) != null }
        assertEquals(R.string.change_mp_warning_desktop_title, title(activity))
        assertFalse(activity.isFinishing)

        activity.viewModel.cancel()
        // cancel() finishes asynchronously, so the test waits for it.
        await { activity.isFinishing }
        // No activity was started, so the change screen never opens.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
