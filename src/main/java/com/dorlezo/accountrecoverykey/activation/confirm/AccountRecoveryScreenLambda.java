/*
 * Captures the arguments of one of three composable calls so the call can be repeated later as a
 * Function2 that takes a Composer. Each constructor fixes switchIndex and fills the shared fields.
 * The content, callback and extraArgument fields hold differently typed values depending on the
 * index. invoke casts them back for the chosen call, ignores its second argument and returns
 * Unit.INSTANCE.
 */
package com.dorlezo.accountrecoverykey.activation.confirm;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.DropdownItemKt;
import com.dorlezo.login.accountrecoverykey.enterark.EnterARKScreenKt;
import com.dorlezo.user.UserAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryScreenLambda implements Function2 {
    // Selects which composable is invoked.
    public final int switchIndex;
    /**
     * Holds the String message for index 0, the ComposableLambda for index 1 and the String text
     * for index 2.
     */
    public final Object content;
    /**
     * Holds a Function0 for indexes 0 and 1, but a UserAccountInfo.AccountType for index 2.
     */
    public final Object callback;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds a Function1 for indexes 0 and 2, and a MutableInteractionSource for index 1.
     */
    public final Object extraArgument;
    /**
     * Compose change bitmask of the captured call; invoke sets its lowest bit before passing it
     * on.
     */
    public final int changedFlags;
    /**
     * Default-argument bitmask, forwarded unchanged to whichever call runs.
     */
    public final int defaultFlags;

    /**
     * Index 1: the parameters map one-to-one onto the fields that DropdownItemWithContent
     * receives, in the same order.
     */
    public AccountRecoveryScreenLambda(ComposableLambda content, Function0 callback, Modifier modifier, boolean firstFlag, boolean secondFlag, MutableInteractionSource extraArgument, int changedFlags, int defaultFlags) {
        this.switchIndex = 1;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.extraArgument = extraArgument;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Object callbackArgument = this.callback;
        Object extra = this.extraArgument;
        Object contentArgument = this.content;
        int changed = this.changedFlags;
        // Any index other than 0 or 1 reaches the default branch, so index 2 depends on default
        // being the EnterARKContent call.
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) o;
                // changed | 1 sets the lowest bit, so 6 (0b110) becomes 7 (0b111);
                // updateChangedFlags then adjusts the result for the repeated call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String message = (String) contentArgument;
                Function0 onActionClick = (Function0) callbackArgument;
                int defaults = this.defaultFlags;
                // The argument order differs from the field order: extra is passed before
                // callback, as the Function1 ahead of the Function0.
                AccountRecoveryKeyConfirmScreenKt.AccountRecoveryKeyConfirmContent(modifier, firstFlag, secondFlag, message, (Function1) extra, onActionClick, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                float dimension = DropdownItemKt.defaultDimension;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MutableInteractionSource interactionSource = (MutableInteractionSource) extra;
                int defaults = this.defaultFlags;
                DropdownItemKt.DropdownItemWithContent((ComposableLambda) contentArgument, (Function0) callbackArgument, modifier, firstFlag, secondFlag, interactionSource, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String text = (String) contentArgument;
                Function1 onValueChange = (Function1) extra;
                int defaults = this.defaultFlags;
                // The callback field, typed Object, is cast to AccountType and passed before the
                // Function1 held in extra.
                EnterARKScreenKt.EnterARKContent(modifier, firstFlag, secondFlag, text, (UserAccountInfo.AccountType) callbackArgument, onValueChange, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Index 0: the String becomes content, the Function1 becomes extraArgument and the trailing
     * Function0 becomes callback.
     */
    public AccountRecoveryScreenLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, String content, Function1 extraArgument, Function0 callback, int changedFlags, int defaultFlags) {
        this.switchIndex = 0;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.extraArgument = extraArgument;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Index 2: callback receives an AccountType instead of a function, which is the type the
     * default branch of invoke casts it to.
     */
    public AccountRecoveryScreenLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, String content, UserAccountInfo.AccountType callback, Function1 extraArgument, int changedFlags, int defaultFlags) {
        this.switchIndex = 2;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.callback = callback;
        this.extraArgument = extraArgument;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
