/*
 * Routes many unrelated callback interfaces through one class: each override casts the captured
 * target and data to the types it needs and acts on them. Only onItemClick and onExpandChanged
 * read mode to choose a branch; every other override ignores it and assumes its own types. An
 * instance must therefore be built with the target and data that match the interface it is
 * registered for, or the casts throw ClassCastException.
 */
package androidx.camera.core.streamsharing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import b0.ExtraActionClickAction
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.dorlezo.authenticator.AuthenticatorMultipleMatchesResult
import com.dorlezo.authenticator.AuthenticatorResultIntro
import com.dorlezo.authenticator.R
import com.dorlezo.authenticator.suggestions.AuthenticatorSuggestionsUiState
import com.dorlezo.authenticator.suggestions.AuthenticatorSuggestionsViewModel
import com.dorlezo.authenticator.suggestions.AuthenticatorSuggestionsViewProxy
import com.dorlezo.authenticator.util.SetUpAuthenticatorResultContract
import com.dorlezo.autofill.unlockfill.UnlockedAuthentifiant
import com.dorlezo.autofill.viewallaccounts.view.ViewAllItemsSecurityWarningsViewProxy
import com.dorlezo.navigation.paywall.PaywallIntroType
import com.dorlezo.notification.FcmHelper
import com.dorlezo.server.api.Authorization
import com.dorlezo.ui.widgets.view.ExpandableCardView
import com.dorlezo.vpn.thirdparty.VpnThirdPartyViewProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter
import io.sentry.Baggage
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryOptions
import io.sentry.android.core.internal.gestures.SentryGestureListener
import java.util.Objects

/**
 * Shared callback whose behaviour is selected by [mode]; [target] and [data] hold
 * the objects captured for that behaviour.
 */
class c_2(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : AsyncFunction<Any?, Any?>, OnApplyWindowInsetsListener,
    EfficientAdapter.OnItemClickListener<Any?>, ExpandableCardView.ExpandListener, FragmentResultListener,
    OnCompleteListener<Any?>, ScopeCallback, Scope.IWithTransaction,
    Scope.IWithPropagationContext {

    /**
     * Sets mode 3, stores the list in data and the screen in target, which is the order the mode 3
     * branch of onItemClick reads them in.
     */
    constructor(p0: ArrayList<*>?, target: AuthenticatorMultipleMatchesResult?) : this(3, target, p0)

    override fun onItemClick(adapter: EfficientAdapter<Any?>, view: View, item: Any?, position: Int) {
        val target = target
        val data = this.data
        val mode = mode
        val credential = item as AuthenticatorSuggestionsUiState.HasLogins.CredentialItem?
        when (mode) {
            3 -> {
                // The list entry at the clicked position supplies the input, so position must lie
                // within the list's bounds.
                val input = (data as ArrayList<*>)[position] as SetUpAuthenticatorResultContract.SuccessResultContract.Input
                val resultIntent = Intent()
                resultIntent.putExtra("result_input", input)
                val result = target as AuthenticatorMultipleMatchesResult
                // -1 is Activity.RESULT_OK, so the calling screen gets the chosen input back
                // before this screen starts the intro screen and finishes.
                result.setResult(-1, resultIntent)
                val introIntent = Intent(result, AuthenticatorResultIntro::class.java)
                introIntent.putExtra("extra_success", true)
                introIntent.putExtra("extra_input", input)
                result.startActivity(introIntent)
                result.finish()
            }
            else -> {
                // In any mode other than 3, data holds the suggestions proxy and target holds the
                // view model, and the clicked credential goes into the action.
                val action = ExtraActionClickAction(4, data as AuthenticatorSuggestionsViewProxy, credential)
                val model = target as AuthenticatorSuggestionsViewModel
                // A frozen account is sent to the paywall and the action built above is dropped;
                // only an account that is not frozen invokes it.
                if (model.frozenStateManager.isAccountFrozen()) {
                    model.navigator.goToPaywall(PaywallIntroType.FROZEN_ACCOUNT)
                } else {
                    action.invoke()
                }
            }
        }
    }

    /**
     * Creates baggage lazily: when the context holds none, a new Baggage is built from the
     * options' logger and stored back, so later calls reuse that object.
     */
    override fun accept(p0: PropagationContext) {
        var baggage: Baggage? = p0.c
        val options = target as SentryOptions
        if (baggage == null) {
            baggage = Baggage(options.logger)
            p0.c = baggage
        }
        // While flag b is set, calls e with the captured scope and the options, then clears the
        // flag, so repeat calls on the same baggage do nothing until b is set again.
        if (baggage.b) {
            baggage.e(data as IScope, options)
            baggage.b = false
        }
    }

    /**
     * Reads two integer options from the first capture request only, so the list needs at least
     * one CaptureConfig; later requests are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p: Any?): ListenableFuture<Any?> {
        val control = target as VirtualCameraControl
        val requests = data as ArrayList<*>
        val qualityOptions: OptionsBundle = (requests[0] as CaptureConfig).b
        var qualityValue: Any? = 100
        // If reading the option throws IllegalArgumentException, the default of 100 stays; a
        // stored value that is not an Int fails the cast.
        try {
            qualityValue = qualityOptions.a(CaptureConfig.j)
        } catch (e: IllegalArgumentException) {
        }
        val jpegQuality: Int = Objects.requireNonNull(qualityValue as Int?)
        val rotationOptions: OptionsBundle = (requests[0] as CaptureConfig).b
        var rotationValue: Any? = 0
        // Same fallback as above, with 0 as the default.
        try {
            rotationValue = rotationOptions.a(CaptureConfig.i)
        } catch (e: IllegalArgumentException) {
        }
        val rotationDegrees: Int = Objects.requireNonNull(rotationValue as Int?)
        // The stream-sharing node may be absent, and that decides between a real capture future
        // and a failed one.
        val node: SurfaceProcessorNode? = (control.c.c as StreamSharing).t
        val future: ListenableFuture<*>
        if (node != null) {
            val processor: DefaultSurfaceProcessor = node.a
            future = Futures.h(
                CallbackToFutureAdapter.a(
                    androidx.camera.core.processing.b_2(processor, jpegQuality, rotationDegrees)
                )
            )
        } else {
            // Without a processing node, the caller gets a failed future with this message instead
            // of an exception thrown here.
            future = Futures.e(Exception("Failed to take picture: pipeline is not ready."))
        }
        return future as ListenableFuture<Any?>
    }

    override fun accept(p0: ITransaction?) {
        // Compares by identity, so only the same transaction instance held in the listener's field
        // e triggers u on the scope.
        if (p0 === (target as SentryGestureListener).e) {
            (data as IScope).u()
        }
    }

    /**
     * When a card expands, every other card whose id differs is collapsed; collapsing a card does
     * nothing here. Mode 5 takes the expanded card from target and the card list from the proxy in
     * data, and the other mode swaps those roles.
     */
    override fun onExpandChanged(expanded: Boolean) {
        val target = target
        val data = data
        when (mode) {
            5 -> {
                if (expanded) {
                    val card: View = target as ExpandableCardView
                    // Sends an accessibility event from the expanded card's question body text
                    // view.
                    card.findViewById<TextView>(R.id.authenticator_faq_question_body).sendAccessibilityEvent(8)
                    val others = ArrayList<ExpandableCardView>()
                    for (item in (data as AuthenticatorSuggestionsViewProxy).faqCards as Iterable<*>) {
                        // Cards are matched by view id, not by instance, so a card that shares the
                        // expanded card's id stays open.
                        if ((item as ExpandableCardView).id != card.id) {
                            others.add(item)
                        }
                    }
                    for (view in others) {
                        view.setExpanded(false, true)
                    }
                }
            }
            else -> {
                if (expanded) {
                    val others = ArrayList<ExpandableCardView>()
                    for (item in (target as VpnThirdPartyViewProxy).questionCards as Iterable<*>) {
                        if ((item as ExpandableCardView).id != (data as ExpandableCardView).id) {
                            others.add(item)
                        }
                    }
                    for (view in others) {
                        view.setExpanded(false, true)
                    }
                }
            }
        }
    }

    override fun e(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        // Delegates to the wrapper's static d with the captured view and wrapper, and returns
        // whatever insets d produces.
        return DefaultInAppMessageViewWrapper.d(target as View, data as DefaultInAppMessageViewWrapper, view, insets)
    }

    override fun f(bundle: Bundle, requestKey: String) {
        // Bundle.getBoolean returns false for a missing key, so a result without this flag takes
        // the finish branch.
        val shouldAutofill = bundle.getBoolean("LINK_SERVICE_SHOULD_AUTOFILL")
        val proxy = target as ViewAllItemsSecurityWarningsViewProxy
        if (shouldAutofill) {
            val shouldLink = bundle.getBoolean("LINK_SERVICE_SHOULD_LINK")
            proxy.linkAndAutofill(data as UnlockedAuthentifiant, shouldLink)
        } else {
            proxy.activity.finish()
        }
    }

    override fun run(p0: IScope) {
        val listener = target as SentryGestureListener
        // Registers with the scope an f object built from the listener, the scope, the captured
        // transaction and the value 5.
        p0.A(androidx.camera.core.processing.f(listener, p0, data as ITransaction, 5))
    }

    override fun onComplete(p0: Task<Any?>) {
        // Reads l as a String only when p reports true; a null token skips registration.
        if (p0.p()) {
            val token = p0.l() as String?
            if (token != null) {
                (target as FcmHelper).registerToken(token, data as Authorization.User)
            }
        }
    }
}
