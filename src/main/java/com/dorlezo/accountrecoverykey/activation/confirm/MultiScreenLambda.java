/*
 * Wraps one of thirteen composable calls from several features in a single Function2, so each call
 * can be repeated with a Composer. Every instance stores five Object slots, changedFlags and a
 * switchIndex that picks the target. Two constructors fix the index (5 and 10); the other three
 * take it as a parameter and differ only in which slots receive their Function0 arguments. invoke
 * casts its first argument to Composer, re-types the five slots for the chosen case, passes
 * changedFlags with its lowest bit set through updateChangedFlags, and returns Unit.INSTANCE. The
 * slot names fit the screen cases and do not describe what the other cases store.
 */
package com.dorlezo.accountrecoverykey.activation.confirm;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.changemasterpassword.success.ChangeMasterPasswordSuccessScreenKt;
import com.dorlezo.changemasterpassword.success.ChangeMasterPasswordSuccessViewModel;
import com.dorlezo.collections.sharing.CollectionSharingViewState;
import com.dorlezo.collections.sharing.access.CollectionSharedAccessScreenKt;
import com.dorlezo.createaccount.passwordless.biometrics.BiometricsSetupScreenKt;
import com.dorlezo.createaccount.passwordless.biometrics.BiometricsSetupViewModel;
import com.dorlezo.createaccount.passwordless.confirmation.ConfirmationScreenKt;
import com.dorlezo.createaccount.passwordless.confirmation.ConfirmationScreenViewModel;
import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.design.theme.color.Mood;
import com.dorlezo.item.passwordhistory.PasswordHistoryItemKt;
import com.dorlezo.item.v3.data.ItemAction;
import com.dorlezo.item.v3.display.ItemEditPerformActionKt;
import com.dorlezo.item.v3.viewmodels.Data;
import com.dorlezo.item.v3.viewmodels.ItemEditViewModel;
import com.dorlezo.login.pages.password.compose.LoginPasswordScreenKt;
import com.dorlezo.login.progress.LoginSyncProgressScreenKt;
import com.dorlezo.login.progress.LoginSyncProgressViewModel;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.secrettransfer.view.SecretTransfer;
import com.dorlezo.secrettransfer.view.SecretTransferFragmentKt;
import com.dorlezo.secrettransfer.view.SecretTransferViewModel;
import com.dorlezo.secrettransfer.view.universal.pending.SecretTransferPendingScreenKt;
import com.dorlezo.secrettransfer.view.universal.pending.SecretTransferPendingViewModel;
import com.dorlezo.ui.common.compose.components.banner.VaultBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    // Selects which composable is invoked.
    public final int switchIndex;
    /**
     * Holds a Modifier for cases 0, 1, 4, 5, 6, 9 and 11. It holds a CollectionSharingViewState
     * for 2 and 3, Data for 7, a String for 8, a SecretTransferViewModel for 10 and an IconToken
     * for default.
     */
    public final Object modifier;
    /**
     * Holds a view model for cases 0, 1, 4, 5, 9 and 11. It holds a UserGroup for 2, an ItemAction
     * for 7, and a String for 3, 6, 8, 10 and default.
     */
    public final Object viewModel;
    /**
     * Holds a Function0 in every case except 3, where it is a String, and 7, where it is an
     * ItemEditViewModel.
     */
    public final Object thirdArgument;
    /**
     * Holds a Function0 for 0, 1, 4 and 9, and a Function1 for 2, 3 and 5. It holds a String for
     * 6, 8 and 10, an AppCompatActivity for 7, a SecretTransfer for 11 and a Mood for default.
     */
    public final Object fifthArgument;
    /**
     * Holds a Function0 in most cases, a Function1 for 2 and 3, a Navigator for 7 and a String for
     * default.
     */
    public final Object fourthArgument;
    /**
     * Compose change bitmask of the captured call; each case ORs in 1 before updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Index 5: the Function1 goes into fifthArgument and the second Function0 into fourthArgument,
     * matching how case 5 passes them to ConfirmationScreen.
     */
    public MultiScreenLambda(Modifier modifier, ConfirmationScreenViewModel viewModel, Function0 thirdArgument, Function1 fifthArgument, Function0 fourthArgument, int changedFlags) {
        this.switchIndex = 5;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.thirdArgument = thirdArgument;
        this.fifthArgument = fifthArgument;
        this.fourthArgument = fourthArgument;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = this.changedFlags;
        switch (this.switchIndex) {
            // Cases 0, 1, 4 and 9 share one shape: Modifier, view model, then thirdArgument,
            // fourthArgument and fifthArgument as three Function0 callbacks in that order.
            case 0: {
                // changed | 1 sets the lowest bit, so 4 (0b100) becomes 5 (0b101) before
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 secondAction = (Function0) fourthArgument;
                Function0 thirdAction = (Function0) fifthArgument;
                AccountRecoveryKeyConfirmScreenKt.AccountRecoveryKeyConfirmScreen((Modifier) modifier, (AccountRecoveryKeyConfirmViewModel) viewModel, (Function0) thirdArgument, secondAction, thirdAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 secondAction = (Function0) fourthArgument;
                Function0 thirdAction = (Function0) fifthArgument;
                ChangeMasterPasswordSuccessScreenKt.ChangeMasterPasswordSuccessScreen((Modifier) modifier, (ChangeMasterPasswordSuccessViewModel) viewModel, (Function0) thirdArgument, secondAction, thirdAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // fourthArgument and fifthArgument, both Function1, are passed before thirdArgument,
            // so the Function0 in thirdArgument is the last callback.
            case 2:
                CollectionSharedAccessScreenKt.SharedAccessMemberRow((CollectionSharingViewState.Individual) modifier, (CollectionSharingViewState.UserGroup) viewModel, (Function1) fourthArgument, (Function1) fifthArgument, (Function0) thirdArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // The first three slots all carry data here, a ViewData and two Strings; only the
            // Function1 slots carry callbacks.
            case 3:
                CollectionSharedAccessScreenKt.SharedAccessList((CollectionSharingViewState.ViewData) modifier, (String) viewModel, (String) thirdArgument, (Function1) fourthArgument, (Function1) fifthArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 secondAction = (Function0) fourthArgument;
                Function0 thirdAction = (Function0) fifthArgument;
                BiometricsSetupScreenKt.BiometricsSetupScreen((Modifier) modifier, (BiometricsSetupViewModel) viewModel, (Function0) thirdArgument, secondAction, thirdAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // The order here is thirdArgument, then fifthArgument as a Function1, then
            // fourthArgument, unlike the other screen cases.
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 valueCallback = (Function1) fifthArgument;
                Function0 secondAction = (Function0) fourthArgument;
                ConfirmationScreenKt.ConfirmationScreen((Modifier) modifier, (ConfirmationScreenViewModel) viewModel, (Function0) thirdArgument, valueCallback, secondAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // The two Strings come from viewModel and fifthArgument, in that order, followed by
            // the Function0 callbacks in thirdArgument and fourthArgument.
            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String itemName = (String) viewModel;
                Function0 onCloseClick = (Function0) thirdArgument;
                Function0 onRestoreClick = (Function0) fourthArgument;
                PasswordHistoryItemKt.PasswordHistoryItem((Modifier) modifier, itemName, (String) fifthArgument, onCloseClick, onRestoreClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Every slot carries an object rather than a callback: item data, the action, the edit
            // view model, a Navigator and the activity.
            case 7:
                ItemEditPerformActionKt.PerformItemAction((Data) modifier, (ItemAction) viewModel, (ItemEditViewModel) thirdArgument, (Navigator) fourthArgument, (AppCompatActivity) fifthArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // The three Strings come from modifier, viewModel and fifthArgument, followed by the
            // two Function0 callbacks.
            case 8:
                LoginPasswordScreenKt.LoginPasswordContent((String) modifier, (String) viewModel, (String) fifthArgument, (Function0) thirdArgument, (Function0) fourthArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 secondAction = (Function0) fourthArgument;
                Function0 thirdAction = (Function0) fifthArgument;
                LoginSyncProgressScreenKt.LoginSyncProgressScreen((Modifier) modifier, (LoginSyncProgressViewModel) viewModel, (Function0) thirdArgument, secondAction, thirdAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // The view model comes from the modifier slot and the callbacks come before the two
            // Strings, following the parameter order of SecretTransferScreen.
            case 10:
                SecretTransferFragmentKt.SecretTransferScreen((SecretTransferViewModel) modifier, (Function0) thirdArgument, (Function0) fourthArgument, (String) viewModel, (String) fifthArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // The SecretTransfer from fifthArgument is passed before the cancel and save
            // callbacks.
            case 11: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SecretTransfer secret = (SecretTransfer) fifthArgument;
                Function0 onCancelClicked = (Function0) thirdArgument;
                Function0 onSaveClicked = (Function0) fourthArgument;
                SecretTransferPendingScreenKt.SecretTransferPendingScreen((Modifier) modifier, (SecretTransferPendingViewModel) viewModel, secret, onCancelClicked, onSaveClicked, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any index not matched above, including negative values and values over 11, reaches
            // VaultBanner; its Function0 comes from thirdArgument and is passed last.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IconToken iconToken = (IconToken) modifier;
                String title = (String) viewModel;
                String description = (String) fourthArgument;
                VaultBannerKt.VaultBanner(iconToken, title, description, (Mood) fifthArgument, (Function0) thirdArgument, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Index 10: the modifier slot takes the SecretTransferViewModel, and viewModel and
     * fifthArgument take the two Strings.
     */
    public MultiScreenLambda(SecretTransferViewModel modifier, Function0 thirdArgument, Function0 fourthArgument, String viewModel, String fifthArgument, int changedFlags) {
        this.switchIndex = 10;
        this.modifier = modifier;
        this.thirdArgument = thirdArgument;
        this.fourthArgument = fourthArgument;
        this.viewModel = viewModel;
        this.fifthArgument = fifthArgument;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks the index, and the arguments fill the slots in declared order. Their
     * runtime types must match what that case casts, or invoke throws ClassCastException.
     */
    public MultiScreenLambda(Object modifier, Object viewModel, Object thirdArgument, Object fourthArgument, Object fifthArgument, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.thirdArgument = thirdArgument;
        this.fourthArgument = fourthArgument;
        this.fifthArgument = fifthArgument;
        this.changedFlags = changedFlags;
    }

    /**
     * The Function0 parameter comes last but is stored in thirdArgument, after fourthArgument and
     * fifthArgument, so its position differs from the previous constructor.
     */
    public MultiScreenLambda(Object modifier, Object viewModel, Object fourthArgument, Object fifthArgument, Function0 thirdArgument, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.fourthArgument = fourthArgument;
        this.fifthArgument = fifthArgument;
        this.thirdArgument = thirdArgument;
        this.changedFlags = changedFlags;
    }

    /**
     * The third Object goes into fifthArgument, and the two Function0 parameters fill
     * thirdArgument and then fourthArgument.
     */
    public MultiScreenLambda(Object modifier, Object viewModel, Object fifthArgument, Function0 thirdArgument, Function0 fourthArgument, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.fifthArgument = fifthArgument;
        this.thirdArgument = thirdArgument;
        this.fourthArgument = fourthArgument;
        this.changedFlags = changedFlags;
    }
}
