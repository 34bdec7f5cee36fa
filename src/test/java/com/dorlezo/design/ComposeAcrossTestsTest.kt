package com.dorlezo.design

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A state change recomposes in every test of a sandbox, whatever the test before it left on its way
 * (see [ComposeDispatcherReset]): each test ends with a dispatch and a frame asked for.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeAcrossTestsTest {

    private fun recomposesThenLeavesWorkPending() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var count by mutableIntStateOf(0)
        var shown = -1
        activity.setContent {
            BasicText("$count")
            SideEffect { shown = count }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        count = 1
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(1, shown)
        // Ends with a change on its way: a dispatch and a frame asked for, which the looper's reset drops
        count = 2
        Snapshot.sendApplyNotifications()
    }

    @Test
    fun recomposesAfterAStateChange() = recomposesThenLeavesWorkPending()

    @Test
    fun recomposesAgainInTheNextTest() = recomposesThenLeavesWorkPending()
}
