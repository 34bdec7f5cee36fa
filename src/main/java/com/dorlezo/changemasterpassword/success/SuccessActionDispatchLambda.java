/*
 * Restarts one of twelve composables that each take a single callback, using a new Composer. They
 * are the two success-screen actions plus actions from collection details, the trust FAQ, item
 * editing, two-factor fields, the login email page, PIN setup and the lock menu footer. The
 * constructor stores the callback, the change mask and classId. invoke switches on classId to pick
 * the call, and every branch passes the same stored callback with a change mask whose lowest bit
 * is set.
 */
package com.dorlezo.changemasterpassword.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.collections.details.CollectionDetailsScreenKt;
import com.dorlezo.guidedonboarding.ui.TrustFAQScreenKt;
import com.dorlezo.item.v3.display.ItemEditPerformActionKt;
import com.dorlezo.item.v3.display.fields.TwoFactorAuthenticatorFieldKt;
import com.dorlezo.login.pages.email.compose.LoginEmailScreenKt;
import com.dorlezo.pin.setup.PinSetupScreenKt;
import com.dorlezo.ui.menu.view.footer.MenuLockFooterItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for composables taking a single click callback; {@code classId} selects which one is restarted.
 */
public final class SuccessActionDispatchLambda implements Function2 {
    /**
     * Ids 0 to 10 each name one composable; any other value, negatives included, reaches the
     * MenuLockFooterItem default branch.
     */
    public final int classId;
    /**
     * The only value forwarded besides the Composer and mask, passed unchanged by every branch.
     */
    public final Function0 action;
    public final int changed;

    /**
     * The parameter order is changed, then classId, then callback, which differs from the field
     * order, and since both ints share a type, swapping them still compiles but picks another
     * composable.
     */
    public SuccessActionDispatchLambda(int changed, int classId, Function0 function0) {
        this.classId = classId;
        this.action = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The second argument is unboxed only as a type check, so a null or non-Integer value
        // throws; its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each case builds the same mask; for example, changed 0 becomes updateChangedFlags(1),
        // which forces the selected composable to recompose.
        switch (i) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Ids 0 and 1 are the success screen's own primary and secondary actions.
                ChangeMasterPasswordSuccessScreenKt.PrimaryAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChangeMasterPasswordSuccessScreenKt.SecondaryAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CollectionDetailsScreenKt.CollectionDetailsAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TrustFAQScreenKt.TrustFAQAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Ids 4 and 5 are the primary and secondary perform actions of item editing.
                ItemEditPerformActionKt.PrimaryPerformAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemEditPerformActionKt.SecondaryPerformAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TwoFactorAuthenticatorFieldKt.TwoFactorAuthenticatorAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Ids 7, 8 and 9 cover the three login email actions, in primary, secondary,
                // tertiary order.
                LoginEmailScreenKt.LoginEmailPrimaryAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LoginEmailScreenKt.LoginEmailSecondaryAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LoginEmailScreenKt.LoginEmailTertiaryAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PinSetupScreenKt.PinSetupAction(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MenuLockFooterItemKt.MenuLockFooterItem(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
