/*
 * Implements several single-method callback interfaces in one class, and every override casts
 * target to the type it expects before using it. kind is read only in the scope callback h, where
 * it picks one of four behaviors; the other overrides ignore it. The fragment result override f
 * reads a warning type and a user action from the result Bundle and sends each combination to a
 * SecurityWarningsViewProxy processor method. An instance whose target does not match the callback
 * it is registered as throws ClassCastException when that callback fires.
 */
package autofill.callbacks

import android.os.Bundle
import android.view.View
import androidx.camera.core.streamsharing.c_2
import androidx.fragment.app.FragmentResultListener
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.dorlezo.autofill.changepause.view.ChangePauseViewProxy
import com.dorlezo.autofill.changepause.view.ChangePauseViewTypeProviderFactory
import com.dorlezo.autofill.securitywarnings.data.SecurityWarningAction
import com.dorlezo.autofill.securitywarnings.data.SecurityWarningType
import com.dorlezo.autofill.securitywarnings.data.toDomain
import com.dorlezo.autofill.securitywarnings.view.SecurityWarningsViewProxy
import com.dorlezo.util.getParcelable
import com.dorlezo.util.getSerializable
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter

import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.util.HintUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.b

class CallbackDispatcher(val target: Any?, val kind: Int) :
    ICardListener,
    ScopeCallback,
    HintUtils.SentryHintFallback,
    Scope.IWithPropagationContext,
    OnCompleteListener<Any?>,
    EfficientAdapter.OnItemClickListener<Any?>,
    FragmentResultListener {

    override fun W(
        adapter: EfficientAdapter<Any?>,
        view: View,
        item: Any?,
        position: Int
    ) {
        // Only target's formSource is passed to the presenter; item and position do not change
        // which call is made or its argument.
        val pauseSetting = item as ChangePauseViewTypeProviderFactory.PauseSetting?
        val target = (target as ChangePauseViewProxy)
        val formSource = target.formSource
        target.presenter.onPauseSettingClicked(formSource)
    }

    override fun a(context: PropagationContext?) {
        // The incoming context is not passed on; a newly constructed PropagationContext is handed
        // to the target scope's C.
        val propagationContext = PropagationContext()
        (target as IScope).C(propagationContext)
    }

    override fun b(o: Any?) {
        (target as io.sentry.transport.b_2).a()
    }

    override fun f(result: Bundle, requestKey: String) {
        // Both keys must be present: the !! assertions throw NullPointerException when either
        // value is missing or null, before any processor call happens.
        val warningType = getParcelable(
            result,
            "params_warning_type",
            SecurityWarningType::class.java
        )!! as SecurityWarningType
        val action = getSerializable(
            result,
            "params_action",
            SecurityWarningAction::class.java
        )!! as SecurityWarningAction
        // Each warning subclass handles all three actions. For Unknown, NEGATIVE and CANCEL both
        // go to onWarningRefused, as does NEGATIVE for Mismatch, while Incorrect has its own
        // refused and cancelled calls.
        when (warningType) {
            is SecurityWarningType.Incorrect -> {
                val target = (target as SecurityWarningsViewProxy)
                when (action) {
                    SecurityWarningAction.POSITIVE -> {
                        // Only the POSITIVE answers for Incorrect and Mismatch pass
                        // rememberChoice; every other branch sends just the converted formSource.
                        target.processor.onIncorrectAccepted(
                            warningType.rememberChoice,
                            toDomain(warningType.formSource)
                        )
                    }

                    SecurityWarningAction.NEGATIVE -> {
                        target.processor.onIncorrectRefused(toDomain(warningType.formSource))
                    }

                    SecurityWarningAction.CANCEL -> {
                        target.processor.onIncorrectCancelled(toDomain(warningType.formSource))
                    }
                }
            }

            is SecurityWarningType.Mismatch -> {
                val target = (target as SecurityWarningsViewProxy)
                when (action) {
                    SecurityWarningAction.POSITIVE -> {
                        target.processor
                            .onMismatchAccepted(warningType.rememberChoice, toDomain(warningType.formSource))
                    }

                    SecurityWarningAction.NEGATIVE -> {
                        target.processor.onWarningRefused(toDomain(warningType.formSource))
                    }

                    SecurityWarningAction.CANCEL -> {
                        target.processor
                            .onMismatchCancelled(toDomain(warningType.formSource))
                    }
                }
            }

            is SecurityWarningType.Unknown -> {
                val target = (target as SecurityWarningsViewProxy)
                when (action) {
                    SecurityWarningAction.POSITIVE -> {
                        target.processor
                            .onUnknownAccepted(toDomain(warningType.formSource))
                    }

                    SecurityWarningAction.NEGATIVE, SecurityWarningAction.CANCEL -> {
                        target.processor.onWarningRefused(toDomain(warningType.formSource))
                    }
                }
            }
        }
    }

    override fun h(scope: IScope) {
        // kind selects which scope callback this instance stands for
        val target = target
        // kind 1 treats target as a SentryGestureListener and passes scope.A a c_2 built from 11,
        // that listener and the scope.
        if (kind == 1) {
            val listener = target as SentryGestureListener
            scope.A(c_2(11, listener, scope))
            return
        }
        // kind 2 and the final branch both pass their capture strategy's c() to scope.h.
        if (kind == 2) {
            val x = BufferCaptureStrategy.x
            scope.h((target as BufferCaptureStrategy).c())
            return
        }
        if (kind == 3) {
            // kind 3 copies scope.i() into a new ArrayList stored as the ObjectRef's element, so
            // later changes to the scope's collection do not reach that copy.
            target as Ref.ObjectRef<Any?>
            target.element = ArrayList(scope.i())
            return
        } else {
            SessionCaptureStrategy.v
            scope.h((target as SessionCaptureStrategy).c())
            target.l.setValue(
                target,
                BaseCaptureStrategy.r[2],
                scope.p()?.U('.')
            )
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.b(target as BaseFeedCardView)
    }

    /**
     * target must be a CompletableDeferred; the finished Task goes to its b unchanged.
     */
    override fun onComplete(result: Task<Any?>) {
        (target as CompletableDeferred<Any?>).b(result)
    }
}
