/*
 * Bundles one of several zero-argument UI actions into a single Function0 and chooses the
 * behaviour by kind when invoke() runs. Each instance stores a target, a boolean flag and an
 * argument whose runtime types depend on kind, and invoke() casts them to match, so a kind paired
 * with the wrong objects throws ClassCastException. Depending on the kind, it logs a cancel event,
 * forwards a sharing recipient to a callback, navigates to the email login destination, saves or
 * deletes session credentials, or stores a screenshot preference and recreates the activity. Every
 * branch returns Unit.INSTANCE.
 */
package com.dorlezo.accountrecoverykey.activation.intro;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.dorlezo.collections.sharing.CollectionSharingViewState;
import com.dorlezo.crypto.keys.AppKeyKt;
import com.dorlezo.cryptography.ObfuscatedByteArray;
import com.dorlezo.hermes.generated.definitions.FlowStep;
import com.dorlezo.hermes.generated.events.user.CreateAccountRecoveryKey;
import com.dorlezo.login.root.LoginDestination;
import com.dorlezo.session.Session;
import com.dorlezo.session.SessionCredentialsSaver;
import com.dorlezo.ui.ScreenshotPolicyImpl;
import com.dorlezo.ui.screens.settings.list.security.SettingsSecurityApplicationLockList;
import com.dorlezo.user.Username;
import com.dorlezo.util.ContextUtilsKt;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountRecoveryKeyIntroAction implements Function0 {

    /**
     * Receiver of the action, cast per kind to a view model, a callback, a navigation controller,
     * a lock list or a screenshot policy.
     */
    public final Object target;

    /**
     * Gates the callback in kinds 0 to 2, becomes the email destination flag in kind 3, picks save
     * or delete in kind 4, and is the stored preference value in every other kind.
     */
    public final boolean enabled;

    /**
     * Payload cast per kind to a callback, a sharing recipient, an email string, a Session or a
     * Context.
     */
    public final Object argument;

    // Selects which of the wrapped actions invoke() runs.
    public final int kind;

    public AccountRecoveryKeyIntroAction(Object target, boolean enabled, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.argument = argument;
    }

    /**
     * Stores the same fields as the first constructor, with the flag given first; the caller still
     * chooses kind.
     */
    public AccountRecoveryKeyIntroAction(boolean enabled, Object target, Object argument, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind to 3, so an action built this way always takes the email navigation branch.
     */
    public AccountRecoveryKeyIntroAction(NavHostController target, String argument, boolean enabled) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AccountRecoveryKeyActivationIntroViewModel viewModel = (AccountRecoveryKeyActivationIntroViewModel) this.target;
                // The cancel step is logged before the flag is checked, so the event is recorded
                // even when the callback is skipped.
                CreateAccountRecoveryKey event = new CreateAccountRecoveryKey(null, FlowStep.CANCEL);
                viewModel.eventLogger.log(event);
                if (this.enabled) {
                    Function0<Unit> callback = (Function0<Unit>) this.argument;
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // When the flag is false, nothing is forwarded and only Unit is returned; kind 2
                // behaves the same for groups.
                if (this.enabled) {
                    Function1<CollectionSharingViewState.Individual, Unit> individualAction = (Function1<CollectionSharingViewState.Individual, Unit>) this.target;
                    CollectionSharingViewState.Individual individual = (CollectionSharingViewState.Individual) this.argument;
                    individualAction.invoke(individual);
                }
                return Unit.INSTANCE;
            case 2:
                if (this.enabled) {
                    Function1<CollectionSharingViewState.UserGroup, Unit> groupAction = (Function1<CollectionSharingViewState.UserGroup, Unit>) this.target;
                    CollectionSharingViewState.UserGroup userGroup = (CollectionSharingViewState.UserGroup) this.argument;
                    groupAction.invoke(userGroup);
                }
                return Unit.INSTANCE;
            case 3:
                // The email string and the flag go into the destination, and NavController.x
                // receives false as its last argument.
                LoginDestination.Email email = new LoginDestination.Email((String) this.argument, this.enabled);
                NavController.x((NavHostController) this.target, email, false);
                return Unit.INSTANCE;
            case 4:
                Session session = (Session) this.argument;
                boolean startAfterAccountSwitch = this.enabled;
                SettingsSecurityApplicationLockList lockList = (SettingsSecurityApplicationLockList) this.target;
                Username username = session.username;
                // True saves the app key and the local key under the session's username; false
                // deletes the stored credentials for that username.
                if (startAfterAccountSwitch) {
                    SessionCredentialsSaver sessionCredentialsSaver = lockList.sessionCredentialsSaver;
                    ObfuscatedByteArray appKey = AppKeyKt.toObfuscatedByteArray(session.appKey.getKey());
                    byte[] array = null;
                    // A null holder leaves array null, so saveCredentials receives null for the
                    // app key.
                    if (appKey != null) {
                        // Closes the key holder whether or not reading its bytes succeeded.
                        try {
                            array = appKey.toByteArray();
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } finally {
                                CloseableKt.closeFinally(appKey, throwable);
                            }
                        }
                        // On success the holder is closed with no pending throwable. On failure
                        // the catch block closes it with the original throwable attached and
                        // rethrows that throwable, so saveCredentials is never reached.
                        CloseableKt.closeFinally(appKey, (Throwable) null);
                    }
                    sessionCredentialsSaver.saveCredentials(array, session.localKey.clone(), username);
                } else {
                    lockList.sessionCredentialsSaver.deleteCredentials(username);
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 to 4, negatives included, lands here, so the target must
                // be a ScreenshotPolicyImpl.
                ScreenshotPolicyImpl screenshotPolicyImpl = (ScreenshotPolicyImpl) this.target;
                Session currentSession = screenshotPolicyImpl.sessionManager.getSession();
                // With no active session the username is null, and the preference is written
                // through userPreferences.get(null).
                Username currentUsername = currentSession != null ? currentSession.getUsername() : null;
                screenshotPolicyImpl.userPreferences.get(currentUsername).putBoolean("windowSecurityDisabled", this.enabled);
                Context context = (Context) this.argument;
                Activity activity = ContextUtilsKt.findActivity(context);
                // The activity is rebuilt only when the context resolves to one; otherwise the
                // preference is saved and nothing else happens.
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
        }
    }
}
