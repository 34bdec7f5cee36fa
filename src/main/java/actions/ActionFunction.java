/*
 * Bundles several unrelated UI actions into one Function0. The constructor stores a type code and
 * up to four captured values, and invoke() switches on the code, casts the values to what that
 * branch needs, runs it and returns Unit. Branches 0 and 1 open another app through a login opener
 * and close its bottom sheet. Branch 2 handles a collection delete request, 3 handles back in the
 * sharing app bar, 4 forwards a selected individual or group, 5 picks a local unlock screen, and
 * the default branch guards biometric recovery with a warning dialog.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.dorlezo.R;
import com.dorlezo.collections.list.CollectionViewData;
import com.dorlezo.collections.list.CollectionsListFragment;
import com.dorlezo.collections.sharing.CollectionSharingAppBarListener;
import com.dorlezo.collections.sharing.CollectionSharingViewState;
import com.dorlezo.ext.application.ExternalApplication;
import com.dorlezo.hardwaresecurity.BiometricAuthModule;
import com.dorlezo.hardwaresecurity.SecurityPopupClickListener;
import com.dorlezo.item.subview.action.LoginOpener;
import com.dorlezo.lock.LockSetting;
import com.dorlezo.lock.LockType;
import com.dorlezo.login.pages.totp.compose.NavOptionsFunction;
import com.dorlezo.login.root.LocalLoginDestination;
import com.dorlezo.ui.screens.settings.list.security.SettingsSecurityApplicationLockList;
import com.dorlezo.ui.screens.settings.list.security.SettingsSecurityApplicationLockList$biometricRecoveryItem$1;
import com.dorlezo.ui.util.DialogHelper;
import com.dorlezo.user.UserAccountInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function0 {
    /**
     * Chooses the branch invoke() runs: 0 to 5 each have their own case, and any other value falls
     * to the default branch.
     */
    public final int type;
    /**
     * What each of the four slots holds depends on type, and each branch casts them unchecked, so
     * a value of the wrong class makes invoke() throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionFunction(int type, Object first, Object second, Object third, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object destination;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                ExternalApplication externalApplication = (ExternalApplication) third;
                Intent intent = (Intent) second;
                LoginOpener opener = (LoginOpener) first;
                LoginOpener.Listener listener = (LoginOpener.Listener) fourth;
                // The listener is optional: when it is null, the app is still started and the
                // sheet closed, and only the notification is skipped.
                if (listener != null) {
                    // Only dereferences the opener, so a null opener fails here before the
                    // listener is told.
                    opener.getClass();
                    listener.onOpenApp(externalApplication.packageName);
                }
                opener.context.startActivity(intent);
                ((BottomSheetDialog) opener.dialog.getValue()).dismiss();
                return unit;
            // Same flow as case 0, except that the package name reported to the listener is taken
            // directly from third as a String instead of from an ExternalApplication.
            case 1:
                Intent intent2 = (Intent) second;
                LoginOpener opener2 = (LoginOpener) first;
                LoginOpener.Listener listener2 = (LoginOpener.Listener) fourth;
                if (listener2 != null) {
                    opener2.getClass();
                    listener2.onOpenApp((String) third);
                }
                opener2.context.startActivity(intent2);
                ((BottomSheetDialog) opener2.dialog.getValue()).dismiss();
                return unit;
            case 2:
                ((Function1) first).invoke(Boolean.FALSE);
                CollectionsListFragment fragment = (CollectionsListFragment) second;
                int i = CollectionsListFragment.DEFAULT_ID;
                CollectionViewData data = (CollectionViewData) third;
                // Only deletable collections go further. A shared one is not deleted here; instead
                // fourth is called with true. An unshared one is deleted through the fragment's
                // view model by its id.
                if (data.deleteAllowed) {
                    if (data.shared) {
                        ((Function1) fourth).invoke(Boolean.TRUE);
                    } else {
                        fragment.getViewModel().deleteCollection(data.id);
                    }
                }
                return unit;
            case 3:
                CollectionSharingViewState.ViewData viewState = (CollectionSharingViewState.ViewData) first;
                CollectionSharingAppBarListener listener3 = (CollectionSharingAppBarListener) fourth;
                // While search is open, back closes search first: the two state holders are reset
                // to false and empty text, and the listener gets onSearchCleared. Only when search
                // is inactive does the listener get onBack.
                if (viewState.searchActive) {
                    ((MutableState) second).setValue(Boolean.FALSE);
                    ((MutableState) third).setValue("");
                    listener3.onSearchCleared();
                } else {
                    listener3.onBack();
                }
                return unit;
            case 4:
                CollectionSharingViewState.Individual individual = (CollectionSharingViewState.Individual) first;
                // The two selections are checked separately. If both are set, the individual
                // callback runs and then the group callback; if neither is set, nothing happens.
                if (individual != null) {
                    ((Function1) third).invoke(individual);
                }
                CollectionSharingViewState.UserGroup userGroup = (CollectionSharingViewState.UserGroup) second;
                if (userGroup != null) {
                    ((Function1) fourth).invoke(userGroup);
                }
                return unit;
            case 5:
                LockSetting lockSetting = (LockSetting) first;
                // Biometric wins. A setting that lists both Biometric and PinCode goes to the
                // biometric screen, PinCode alone gives a Pin destination carrying the account's
                // username, and with neither the destination stays null.
                if (lockSetting.lockTypes.contains(LockType.Biometric.INSTANCE)) {
                    destination = LocalLoginDestination.Biometric.INSTANCE;
                } else if (lockSetting.lockTypes.contains(LockType.PinCode.INSTANCE)) {
                    destination = new LocalLoginDestination.Pin(((UserAccountInfo) second).username);
                } else {
                    destination = null;
                }
                // A null destination means no local lock applies, so third is invoked instead of
                // passing the destination and a NavOptionsFunction built with code 2 to the
                // controller.
                if (destination != null) {
                    NavOptionsFunction navOptions = new NavOptionsFunction(2);
                    ((NavHostController) fourth).t(destination, navOptions);
                } else {
                    ((Function0) third).invoke();
                }
                return unit;
            default:
                BiometricAuthModule biometricAuthModule = (BiometricAuthModule) first;
                SettingsSecurityApplicationLockList lockList = (SettingsSecurityApplicationLockList) second;
                Context context = (Context) third;
                SettingsSecurityApplicationLockList$biometricRecoveryItem$1 recoveryItem = (SettingsSecurityApplicationLockList$biometricRecoveryItem$1) fourth;
                // For a weak biometric, a warning dialog is shown. Its positive button wraps
                // recoveryItem and context in a SecurityPopupClickListener with code 3, and its
                // negative button has no listener. Otherwise onConfirmed runs at once with no
                // dialog.
                if (biometricAuthModule.isBiometricWeak()) {
                    // Only dereferences the helper field, so a null helper throws
                    // NullPointerException before any dialog is built. The builder itself comes
                    // from the static createBuilder.
                    lockList.dialogHelper.getClass();
                    AlertDialog.Builder builder = DialogHelper.createBuilder(context);
                    builder.h(R.string.account_recovery_weak_warning_dialog_title);
                    builder.b(R.string.account_recovery_weak_warning_dialog_message);
                    builder.e(R.string.account_recovery_weak_warning_dialog_positive_button, new SecurityPopupClickListener(recoveryItem, context, 3));
                    builder.c(R.string.account_recovery_weak_warning_dialog_negative_button, null);
                    builder.k();
                } else {
                    recoveryItem.onConfirmed(context);
                }
                return unit;
        }
    }
}
