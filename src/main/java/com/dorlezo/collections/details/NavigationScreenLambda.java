/*
 * Re-invokes one of four screen composables with arguments captured at construction, as a
 * (Composer, Int) callback returning Unit. Each constructor fixes variant and stores its arguments
 * in shared slots: 0 for CollectionDetailsScreen, 1 for IntroScreen, 2 for LoginSsoScreen and 3
 * for RemoteLoginSsoScreen. invoke reads the slots back with casts that match the constructor that
 * set the variant, so one slot can hold a different type in each variant. In every branch the Int
 * argument is only unboxed, and the target receives the captured changed mask with bit 0 set and
 * run through updateChangedFlags.
 */
package com.dorlezo.collections.details;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.authentication.RegisteredUserDevice;
import com.dorlezo.lock.LockSetting;
import com.dorlezo.login.accountrecoverykey.intro.IntroScreenKt;
import com.dorlezo.login.accountrecoverykey.intro.IntroViewModel;
import com.dorlezo.login.pages.sso.compose.LoginSsoScreenKt;
import com.dorlezo.login.pages.sso.compose.LoginSsoViewModel;
import com.dorlezo.login.sso.RemoteLoginSsoScreenKt;
import com.dorlezo.login.sso.RemoteLoginSsoViewModel;
import com.dorlezo.user.UserAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationScreenLambda implements Function2 {

    /**
     * Written only by the constructors, with values 0 to 3; invoke treats anything other than 0, 1
     * and 2 as 3.
     */
    public final int variant;

    /**
     * first is the ViewState for variant 0 and the Modifier otherwise; second is the
     * SnackbarHostState or the screen's view model; third and fourth hold content slots, a device
     * and text, or handlers, depending on variant.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Function0 firstCallback;

    public final Function0 secondCallback;

    /**
     * fifth and sixth hold the third and fourth callbacks, except in variant 2, where they hold
     * the UserAccountInfo and the LockSetting.
     */
    public final Object fifth;

    public final Object sixth;

    public final int changed;

    /**
     * Variant 1: the slots are read back so that IntroScreen receives the arguments in this same
     * order.
     */
    public NavigationScreenLambda(Modifier modifier, IntroViewModel viewModel, RegisteredUserDevice device, String text, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, int changed) {
        this.variant = 1;
        this.first = modifier;
        this.second = viewModel;
        this.third = device;
        this.fourth = text;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fifth = thirdCallback;
        this.sixth = fourthCallback;
        this.changed = changed;
    }

    /**
     * Variant 2: the slot order differs from the parameter order, but invoke reassembles them in
     * this order for LoginSsoScreen; for example userAccountInfo goes to fifth and comes back as
     * the third argument.
     */
    public NavigationScreenLambda(Modifier modifier, LoginSsoViewModel viewModel, UserAccountInfo userAccountInfo, LockSetting lockSetting, Function1 firstHandler, Function0 firstCallback, Function0 secondCallback, Function1 secondHandler, int changed) {
        this.variant = 2;
        this.first = modifier;
        this.second = viewModel;
        this.fifth = userAccountInfo;
        this.sixth = lockSetting;
        this.third = firstHandler;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fourth = secondHandler;
        this.changed = changed;
    }

    /**
     * Variant 3: resultHandler, the only Function3, is kept in third; handler, a Function1, goes
     * to fourth and is passed last to RemoteLoginSsoScreen.
     */
    public NavigationScreenLambda(Modifier modifier, RemoteLoginSsoViewModel viewModel, Function0 firstCallback, Function3 resultHandler, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function1 handler, int changed) {
        this.variant = 3;
        this.first = modifier;
        this.second = viewModel;
        this.firstCallback = firstCallback;
        this.third = resultHandler;
        this.secondCallback = secondCallback;
        this.fifth = thirdCallback;
        this.sixth = fourthCallback;
        this.fourth = handler;
        this.changed = changed;
    }

    /**
     * Variant 0: the content slots go to third and fourth, and the callbacks to firstCallback,
     * secondCallback, fifth and sixth, matching the argument order of CollectionDetailsScreen.
     */
    public NavigationScreenLambda(ViewState viewState, SnackbarHostState snackbarHostState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function2 firstContent, Function2 secondContent, int changed) {
        this.variant = 0;
        this.first = viewState;
        this.second = snackbarHostState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fifth = thirdCallback;
        this.sixth = fourthCallback;
        this.third = firstContent;
        this.fourth = secondContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                // Example of the mask: a captured 4 is sent as updateChangedFlags(5).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CollectionDetailsScreenKt.CollectionDetailsScreen((ViewState) this.first, (SnackbarHostState) this.second, this.firstCallback, this.secondCallback, (Function0) this.fifth, (Function0) this.sixth, (Function2) this.third, (Function2) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RegisteredUserDevice registeredUserDevice = (RegisteredUserDevice) this.third;
                Function0 thirdCallback = (Function0) this.fifth;
                Function0 fourthCallback = (Function0) this.sixth;
                IntroScreenKt.IntroScreen((Modifier) this.first, (IntroViewModel) this.second, registeredUserDevice, (String) this.fourth, this.firstCallback, this.secondCallback, thirdCallback, fourthCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserAccountInfo userAccountInfo = (UserAccountInfo) this.fifth;
                Function0 secondCallback = this.secondCallback;
                Function1 secondHandler = (Function1) this.fourth;
                LoginSsoScreenKt.LoginSsoScreen((Modifier) this.first, (LoginSsoViewModel) this.second, userAccountInfo, (LockSetting) this.sixth, (Function1) this.third, this.firstCallback, secondCallback, secondHandler, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached only for variant 3, the one value the constructors set that the earlier
            // cases do not match.
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 fourthCallback = (Function0) this.sixth;
                Function1 handler = (Function1) this.fourth;
                RemoteLoginSsoScreenKt.RemoteLoginSsoScreen((Modifier) this.first, (RemoteLoginSsoViewModel) this.second, this.firstCallback, (Function3) this.third, this.secondCallback, (Function0) this.fifth, fourthCallback, handler, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
