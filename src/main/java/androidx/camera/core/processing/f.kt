/*
 * Packs one call site's arguments into e, c and d and adapts them to six callback interfaces, with
 * each callback casting the fields to the types it expects. Only attachCompleter reads b, which
 * chooses between the default and dual surface processors. It hands an a_2 with the same b and
 * fields to the processor's d, so the completer is called by that runnable rather than here. The
 * other callbacks bind a Sentry transaction to a scope, run a cancellation, persist a transport
 * event, launch an in-app review after a task finishes, and forward a finished web page to the
 * Braze in-app message manager.
 */
package androidx.camera.core.processing

import android.app.Activity
import androidx.camera.camera2.internal.t
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.transition.Transition
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.dorlezo.announcements.modules.RateAppModule
import com.dorlezo.announcements.modules.getVersionCode
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.SentryLevel
import io.sentry.android.core.internal.gestures.SentryGestureListener
import java.time.Clock
import java.time.Duration

class f(
    @JvmField val e: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val b: Int,
) : CallbackToFutureAdapter.Resolver<Any?>, CancellationSignal.OnCancelListener, IWebViewClientStateListener, OnCompleteListener<Any>, Scope.IWithTransaction, SynchronizationGuard.CriticalSection<Any?> {
    override fun accept(transaction: ITransaction?) {
        val newTransaction = this.d as ITransaction
        val sentryGestureListener = this.e as SentryGestureListener
        // A transaction already in the scope is kept. d is bound to scope c only when the scope
        // passes null; otherwise only a debug line naming d is logged.
        if (transaction == null) {
            (this.c as IScope).setTransaction(newTransaction)
        } else {
            sentryGestureListener.c.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", newTransaction.getName())
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // b selects the surface processor whose renderer is initialized.
        when (this.b) {
            0 -> {
                val defaultSurfaceProcessor = this.e as DefaultSurfaceProcessor
                defaultSurfaceProcessor.d(
                    a_2(
                        0,
                        defaultSurfaceProcessor,
                        this.c as DynamicRange?,
                        this.d as Map<*, *>?,
                        completer
                    ),
                    t(1)
                )
                // The returned string is the tag CallbackToFutureAdapter uses to describe the
                // future, and the completer itself is passed on to a_2, which calls it.
                return "Init GlRenderer"
            }
            else -> {
                val dualSurfaceProcessor = this.e as DualSurfaceProcessor
                dualSurfaceProcessor.d(
                    a_2(
                        1,
                        dualSurfaceProcessor,
                        this.c as DynamicRange?,
                        this.d as Map<*, *>?,
                        completer
                    ),
                    t(1)
                )
                return "Init GlRenderer"
            }
        }
    }

    override fun onCancel() {
        // A non-null e runs alone. With a null e, the Transition in c is cancelled first and then
        // d runs.
        val cancelAction = this.e as androidx.fragment.app.d?

        if (cancelAction == null) {
            (this.c as Transition).cancel()

            (this.d as Runnable).run()
        } else {
            cancelAction.run()
        }
    }

    override fun execute(): Any? {
        val defaultScheduler = this.e as DefaultScheduler
        val eventStore = defaultScheduler.d
        val eventInternal = this.d as EventInternal
        // The event is persisted for context c before a.a receives the same context and 1, and the
        // critical section then yields null.
        eventStore.persist(this.c as TransportContext, eventInternal)
        defaultScheduler.a.a(this.c as TransportContext, 1)
        return null
    }

    override fun onComplete(completedTask: Task<Any>) {
        val task = this.e
        // The completedTask argument is ignored. Only when p() on the task in e returns true is
        // its l() cast to ReviewInfo and the flow launched, so any other result stores no dates.
        if ((task as Task<*>).p()) {
            val inAppReviewContent = this.c as RateAppModule.InAppReviewContent
            val manager = inAppReviewContent.reviewManager
            manager.launchReviewFlow(this.d as Activity, task.l() as ReviewInfo)
            // The next in-app review is offered 60 days from now at the earliest.
            val nextDate = Clock.systemUTC().instant().plus(Duration.ofDays(60L))
            val userPreferencesManager = inAppReviewContent.userPreferencesManager
            userPreferencesManager.setInAppReviewNextDate(nextDate)
            // Both preferences are written right after launchReviewFlow is called, without waiting
            // for the Task it returns.
            userPreferencesManager.setInAppReviewPreviousVersionCode(getVersionCode(this.d as Activity))
        }
    }

    override fun onPageFinished() {
        BrazeInAppMessageManager.a(this.e as IInAppMessageViewWrapper, this.c as BrazeInAppMessageManager, this.d as Activity)
    }
}
