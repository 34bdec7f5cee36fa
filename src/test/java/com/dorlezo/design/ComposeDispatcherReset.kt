package com.dorlezo.design

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Puts Compose's main dispatcher back in step with the main looper before each test.
 *
 * Robolectric empties the main looper's queue and the Choreographer's frame callbacks before each test,
 * but `AndroidUiDispatcher.Main` lives as long as the sandbox and keeps its flags saying that a
 * dispatch and a frame are on their way. Work still pending when the previous test ended (a frame that
 * an animation or the recomposer awaited, a coroutine dispatched by a state change) was dropped with the
 * looper's messages while the flags stayed set, so the dispatcher never asked for another message or
 * frame: in every later test of the sandbox recomposition after a state change never came.
 *
 * So the coroutines already dispatched finish their step (GlobalSnapshotManager's, which turns every
 * later state change into a recomposition, is often among them), then the frame callbacks of the ended
 * test's windows are dropped and both flags cleared, as the looper and Choreographer are.
 * Registered in META-INF/services; Robolectric calls it before each test.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        val type = AndroidUiDispatcher::class.java
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val main = field("Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        val lock = field("lock").get(dispatcher)
        @Suppress("UNCHECKED_CAST")
        val dispatched = field("toRunTrampolined").get(dispatcher) as ArrayDeque<Runnable>
        var left = 1000 // a coroutine that keeps yielding must not hold the test back
        while (left-- > 0) {
            val task = synchronized(lock) { dispatched.removeFirstOrNull() } ?: break
            // A failure belongs to the ended test's coroutine; the next test does not depend on it
            runCatching { task.run() }
        }
        synchronized(lock) {
            dispatched.clear()
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
