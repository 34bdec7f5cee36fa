/*
 * Wraps screen objects in small named function classes that are handed out as plain Kotlin
 * lambdas. Each class captures one activity, fragment, view, listener, handle or clock. When
 * invoked, it forwards a single call to that object, reads one value from it, or builds one new
 * object from it. The classes share no state with each other; any state lives in the captured
 * objects. Calls such as requireActivity, requireContext and requireParentFragment throw
 * IllegalStateException if they run after the fragment has lost its host.
 */
package app.callbacks

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.dorlezo.accountrecoverykey.AccountRecoveryKeyActivity
import com.dorlezo.accountrecoverykey.AccountRecoveryKeyCallback
import com.dorlezo.autofill.changepassword.view.AskChangePasswordViewProxy
import com.dorlezo.autofill.changepassword.view.AutofillChangePasswordActivity
import com.dorlezo.autofill.navigation.AutofillNavigatorImpl
import com.dorlezo.autofill.unlockfill.AutofillAuthChangePasswordActivity
import com.dorlezo.collections.list.CollectionsListViewModel
import com.dorlezo.collections.list.ViewData
import com.dorlezo.collections.list.ViewState
import com.dorlezo.collections.sharing.CollectionSharingAppBarListener
import com.dorlezo.collections.sharing.share.UserInteractionListener
import com.dorlezo.createaccount.pages.confirmpassword.CreateAccountConfirmPasswordDataProvider
import com.dorlezo.createaccount.pages.email.CreateAccountEmailContract
import com.dorlezo.createaccount.pages.email.CreateAccountEmailPresenter
import com.dorlezo.csvimport.CsvSendActionHandler
import com.dorlezo.design.component.compat.view.ToggleView
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.disabletotp.DisableTotpDeactivationErrorFragment
import com.dorlezo.feature.home.data.Filter
import com.dorlezo.guidedonboarding.darkwebmonitoring.OnboardingIxroLixMonitoringActivity
import com.dorlezo.hardwaresecurity.BiometricAuthModule
import com.dorlezo.item.ItemEditViewContract
import com.dorlezo.item.collection.CollectionSelectorActivity
import com.dorlezo.item.linkedwebsites.item.LinkedAppsItemFragment
import com.dorlezo.item.linkedwebsites.item.LinkedWebsitesItemFragment
import com.dorlezo.item.subview.action.authenticator.ActivateRemoveAuthenticatorAction
import com.dorlezo.item.subview.readonly.ItemClickActionSubView
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.ItemEditViewModelFactory
import com.dorlezo.labs.DorlezoLabsFragment
import com.dorlezo.login.accountrecoverykey.LoginAccountRecoveryKeyActivity
import com.dorlezo.login.monobucket.MonobucketLoginCallback
import com.dorlezo.util.DeviceUtils
import com.dorlezo.util.date.RelativeDateFormatterImpl
import com.dorlezo.util.openCustomTab
import java.time.Clock

internal class ViewActionDispatcher(
    private val view: ItemClickActionSubView
) : () -> Unit {
    /**
     * onClick is read when invoked, not at construction, so a click action that replaces the old
     * one on the subview is still the one called.
     */
    override fun invoke() {
        view.onClick.invoke()
    }
}

internal class AuthenticatorActionDispatcher(
    private val action: ActivateRemoveAuthenticatorAction
) : () -> Unit {
    /**
     * The value is cleared with null before the handler runs, so the handler receives the view
     * already in its cleared state.
     */
    override fun invoke() {
        action.view.notifyValueChanged(null)
        action.handler.handle(action.view)
    }
}

internal class ImageRequestProvider(
    private val painter: AsyncImagePainter
) : () -> ImageRequest {
    /**
     * The cast throws ClassCastException if the held value is not an ImageRequest.
     */
    override fun invoke(): ImageRequest = painter.o.value as ImageRequest
}

internal class AccountRecoveryKeyFinisher(
    private val activity: AccountRecoveryKeyActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

internal class AutofillChangePasswordNavigation(
    private val activity: AutofillChangePasswordActivity
) : () -> Unit {
    /**
     * A new navigator is built on each call, and the web domain and package name are read from the
     * activity at that moment, not when this object was created.
     */
    override fun invoke() {
        val navigator = AutofillNavigatorImpl(activity)
        navigator.navigateToChangePassword(activity.summaryWebDomain, activity.summaryPackageName)
    }
}

internal class AskChangePasswordViewProxyFactory(
    private val activity: AutofillAuthChangePasswordActivity
) : () -> AskChangePasswordViewProxy {
    /**
     * A non-null summary is a precondition: the !! throws NullPointerException if it is unset. The
     * login state is sampled once, when the proxy is built.
     */
    override fun invoke(): AskChangePasswordViewProxy {
        return AskChangePasswordViewProxy(
            activity,
            activity.summary!!,
            activity.isLoggedIn(),
            activity.changePasswordLauncher,
            AskChangePasswordCallback(activity)
        )
    }
}

internal class CollectionsListStateResetter(
    private val viewModel: CollectionsListViewModel
) : () -> Unit {
    override fun invoke() {
        // This is a compare-and-set retry loop. It reads the state and builds a List state that
        // holds only the current collections, then commits with compareAndSet. If another writer
        // replaced uiState in between, the set returns false and the next pass rebuilds from the
        // newer value. For example, if a refresh lands between the read and the set, the loop runs
        // twice and keeps the refreshed collections instead of overwriting them.
        while (true) {
            val currentValue = viewModel.uiState.value
            val newState = ViewState.List(
                ViewData(
                    collections = currentValue.content().collections
                )
            )
            if (viewModel.uiState.compareAndSet(currentValue, newState)) break
        }
    }
}

internal class CollectionSharingNavigateUpDispatcher(
    private val listener: CollectionSharingAppBarListener
) : () -> Unit {
    override fun invoke() {
        listener.onNavigateUp()
    }
}

internal class UserInteractionDoneDispatcher(
    private val listener: UserInteractionListener
) : () -> Unit {
    override fun invoke() {
        listener.onDone()
    }
}

internal class ConfirmPasswordProvider(
    private val provider: CreateAccountConfirmPasswordDataProvider
) : () -> String {
    /**
     * The password is read on every call, so callers get the provider's current value rather than
     * one captured at construction.
     */
    override fun invoke(): String = provider.password
}

internal class CreateAccountEmailErrorClearer(
    private val presenter: CreateAccountEmailPresenter
) : () -> Unit {
    /**
     * presenter.view must be a CreateAccountEmailContract.ViewProxy; any other implementation
     * makes the cast throw ClassCastException.
     */
    override fun invoke() {
        (presenter.view as CreateAccountEmailContract.ViewProxy).clearError("")
    }
}

internal class SessionAvailabilityCheck(
    private val handler: CsvSendActionHandler
) : () -> Boolean {
    /**
     * This returns true only while the session manager has a session, and it is checked again on
     * each call rather than cached.
     */
    override fun invoke(): Boolean = handler.sessionManager.getSession() != null
}

internal class ClearFieldDispatcher(
    private val action: FieldAction.ClearField
) : () -> Unit {
    override fun invoke() {
        action.onClick.invoke()
    }
}

internal class HideRevealDispatcher(
    private val action: FieldAction.HideReveal
) : () -> Unit {
    override fun invoke() {
        action.onClick.invoke()
    }
}

internal class ToggleCheckedStateFactory(
    private val view: ToggleView
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Each call creates a separate Compose state that starts from the view's current checked
        // flag; later changes to view.checked do not flow into it.
        return mutableStateOf(view.checked)
    }
}

internal class DisableTotpErrorFinisher(
    private val fragment: DisableTotpDeactivationErrorFragment
) : () -> Unit {
    override fun invoke() {
        // This finishes the hosting activity, not just this fragment.
        fragment.requireActivity().finish()
    }
}

internal class LastLoggedInUserProvider(
    private val activity: OnboardingIxroLixMonitoringActivity
) : () -> String? {
    override fun invoke(): String? {
        // A null result is passed through unchanged to the caller.
        return activity.globalPreferencesManager.lastLoggedInUser
    }
}

internal class BiometricPromptCanceller(
    private val module: BiometricAuthModule
) : () -> Unit {
    override fun invoke() {
        // When no prompt exists, the call does nothing and raises no error.
        module.prompt?.cancelAuthentication()
    }
}

internal class HomeFilterProvider(
    private val handle: SavedStateHandle
) : () -> Filter {
    override fun invoke(): Filter {
        // If the saved-state key is absent or holds null, the filter falls back to all visible
        // vault item types.
        return handle.get("extra_filter")
            ?: Filter.ALL_VISIBLE_VAULT_ITEM_TYPES
    }
}

internal class RelativeDateFormatterFactory(
    private val clock: Clock
) : () -> RelativeDateFormatterImpl {
    override fun invoke(): RelativeDateFormatterImpl {
        // Each call returns a new formatter, and every one of them shares the same clock.
        return RelativeDateFormatterImpl(clock)
    }
}

internal class CollectionSelectorCloser(
    private val activity: CollectionSelectorActivity
) : () -> Unit {
    override fun invoke() {
        // The keyboard is hidden while the activity is still alive, and only then is the activity
        // finished.
        DeviceUtils.hideKeyboard(activity)
        activity.finish()
    }
}

internal class LinkedAppsParentFragmentProvider(
    private val fragment: LinkedAppsItemFragment
) : () -> androidx.fragment.app.Fragment {
    /**
     * requireParentFragment throws IllegalStateException when this fragment is not nested inside a
     * parent fragment.
     */
    override fun invoke(): androidx.fragment.app.Fragment = fragment.requireParentFragment()
}

internal class LinkedWebsitesParentFragmentProvider(
    private val fragment: LinkedWebsitesItemFragment
) : () -> androidx.fragment.app.Fragment {
    /**
     * This behaves the same as the linked-apps provider and has the same requirement for a parent
     * fragment.
     */
    override fun invoke(): androidx.fragment.app.Fragment = fragment.requireParentFragment()
}

internal class UiUpdateDispatcher(
    private val listener: ItemEditViewContract.View.UiUpdateListener
) : () -> Unit {
    override fun invoke() {
        listener.onUiUpdate()
    }
}

internal class ItemEditViewModelFactoryProvider(
    private val fragment: ItemEditFragment
) : () -> ItemEditViewModelFactory {
    /**
     * Each call builds a new factory bound to this fragment.
     */
    override fun invoke(): ItemEditViewModelFactory = ItemEditViewModelFactory(fragment)
}

internal class LazyListStateReader(
    private val listState: LazyListState
) : () -> Any? {
    override fun invoke(): Any? = listState.g()
}

internal class LabsFeedbackLauncher(
    private val fragment: DorlezoLabsFragment
) : () -> Unit {
    override fun invoke() {
        // The fixed feedback address is parsed again on each call and opened in a custom tab using
        // the fragment's context.
        Uri.parse("https://forms.example/labs-feedback").openCustomTab(fragment.requireContext())
    }
}

internal class LoginAccountRecoveryKeyFinisher(
    private val activity: LoginAccountRecoveryKeyActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

internal class MonobucketLoginCallbackInvoker(
    private val callback: MonobucketLoginCallback
) : () -> Unit {
    /**
     * This adapts the callback to a plain () -> Unit by calling its own invoke with no arguments.
     */
    override fun invoke() {
        callback.invoke()
    }
}

internal class AccountRecoveryKeyCallbackInvoker(
    private val callback: AccountRecoveryKeyCallback
) : () -> Unit {
    /**
     * This adapts the callback to a plain () -> Unit by calling its own invoke with no arguments.
     */
    override fun invoke() {
        callback.invoke()
    }
}
