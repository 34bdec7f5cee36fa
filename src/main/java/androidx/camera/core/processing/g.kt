/*
 * Runs one of nine deferred tasks chosen by b, casting c, d and e to whatever that case expects.
 * The two secondary constructors fix b at 6 and 7, and the second stores options in c and the
 * callback in d, the reverse of its parameter order, which case 7 relies on. Cases 0 and 2 choose
 * between two runnables by a processor flag, and cases 1 and 3 to 5 forward their fields to node
 * or static methods. Case 6 puts back a window callback and hooks the first draw, case 7 runs a
 * task under error logging, case 8 writes a serialized replay recording to a cache, and any other
 * b persists a span context.
 */
package androidx.camera.core.processing

import android.view.View
import android.view.ViewParent
import android.view.Window
import android.widget.ListView
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import io.sentry.ReplayRecording
import io.sentry.Scope
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpanContext
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.internal.util.FirstDrawDoneListener
import io.sentry.android.core.k_2
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.util.PersistableLinkedList
import io.sentry.cache.PersistingScopeObserver
import java.io.BufferedWriter
import java.io.StringWriter

class g(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val b: Int,
) : Runnable {
    constructor(window: Window, callback: Window.Callback?, callback2: k_2, buildInfoProvider: BuildInfoProvider) : this(window, callback, callback2, 6)
    constructor(callback: Runnable, options: SentryOptions, taskName: String) : this(options, callback, taskName, 7)

    override fun run() {
        // b selects which deferred task this runnable performs.
        when (this.b) {
            0 -> {
                val defaultSurfaceProcessor = this.c as DefaultSurfaceProcessor
                val isReleased = defaultSurfaceProcessor.j
                val runnable = this.d as Runnable

                // Exactly one of d and e runs: d when the processor's j is true and e otherwise,
                // and case 2 does the same with f.
                if (isReleased) {
                    runnable.run()
                } else {
                    (this.e as Runnable).run()
                }
            }
            1 -> {
                val surfaceProcessorNode = this.c as SurfaceProcessorNode
                val edge = this.d as SurfaceEdge
                val entry = this.e
                surfaceProcessorNode.a(edge, entry as Map.Entry<*, *>)
            }
            2 -> {
                val dualSurfaceProcessor = this.c as DualSurfaceProcessor
                val isReleased2 = dualSurfaceProcessor.f
                val runnable2 = this.d as Runnable

                if (isReleased2) {
                    runnable2.run()
                } else {
                    (this.e as Runnable).run()
                }
            }
            3 -> {
                BrazeFeedFragment.L(this.e as ListView, this.d as FeedUpdatedEvent, this.c as BrazeFeedFragment)
            }
            4 -> {
                BrazeXamarinFormsFeedFragment.e(this.e as ListView, this.d as FeedUpdatedEvent, this.c as BrazeXamarinFormsFeedFragment)
            }
            5 -> {
                InAppMessageImmersiveBaseView.a(this.c as View, this.d as InAppMessageImmersiveBaseView, this.e as ViewParent)
            }
            6 -> {
                val window = this.c as Window
                // peekDecorView never creates the decor view, so when none exists yet nothing
                // happens: the callback is not reset and no draw listener is added.
                val decorView = window.peekDecorView()
                if (decorView != null) {
                    val callback3 = this.d as Window.Callback?
                    window.setCallback(callback3)
                    val onDrawListener = FirstDrawDoneListener(decorView, this.e as k_2)
                    decorView.getViewTreeObserver().addOnDrawListener(onDrawListener)
                }
            }
            7 -> {
                val runnable = this.d as Runnable
                val sentryOptions = this.c as SentryOptions
                val taskName = this.e as String
                // Any Throwable from the task is caught and logged at ERROR with the task name, so
                // it never reaches the thread running this runnable.
                try {
                    runnable.run()
                } catch (th: Throwable) {
                    sentryOptions.getLogger().log(SentryLevel.ERROR, "Failed to execute task " + taskName, th)
                }
            }
            8 -> {
                val persistableLinkedList = this.c as PersistableLinkedList
                val replayRecording = this.d as ReplayRecording
                val replayCache = this.e as ReplayCache

                val cacheKey = persistableLinkedList.b
                val stringWriter = StringWriter()
                val serializer = persistableLinkedList.c.getSerializer()
                val snapshot = replayRecording
                val writer = stringWriter
                val serializer2 = serializer
                val store = BufferedWriter(writer)
                // The recording is serialized through a BufferedWriter over stringWriter, and the
                // StringWriter's text is then passed with the list's b to replayCache.c.
                serializer2.serialize(snapshot, store)
                replayCache.c(cacheKey, stringWriter.toString())
            }
            else -> {
                val persistingScopeObserver = this.c as PersistingScopeObserver
                val spanContext = this.d as SpanContext?
                var propagationContext: SpanContext? = spanContext
                // With no span context in d, the scope's q.a() supplies it, and the result, which
                // may still be null, goes to n under the name trace.json.
                if (spanContext == null) {
                    propagationContext = (this.e as Scope).q.a()
                }

                persistingScopeObserver.n(propagationContext, "trace.json")
            }
        }
    }
}
