/*
 * Stores every argument of one DialogKt.dialogWithAdditionalAction call so that invoke can make
 * the same call again with a new Composer. The constructor only stores the values, and invoke
 * returns Unit after the call. Before the change mask is forwarded, its lowest bit is set and it
 * is passed through RecomposeScopeImplKt.updateChangedFlags. The default mask is passed on exactly
 * as stored.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogComposableLambda implements Function2 {
    public final Function0 onDismiss;

    public final String title;

    public final ButtonLayout buttonLayout;

    public final Function0 onPrimaryClick;

    public final ButtonLayout.TextOnly textOnlyButton;

    public final Function0 onSecondaryClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final DialogProperties dialogProperties;

    public final Function3 content;

    public final int changedFlags;

    /**
     * Forwarded unchanged, so on the repeated call the callee fills in defaults for the same
     * parameters as on the first call.
     */
    public final int defaultFlags;

    public DialogComposableLambda(Function0 onDismiss, String title, ButtonLayout buttonLayout, Function0 onPrimaryClick, ButtonLayout.TextOnly textOnlyButton, Function0 onSecondaryClick, Modifier modifier, boolean enabled, DialogProperties dialogProperties, Function3 content, int changedFlags, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.buttonLayout = buttonLayout;
        this.onPrimaryClick = onPrimaryClick;
        this.textOnlyButton = textOnlyButton;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.dialogProperties = dialogProperties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer second argument is unboxed and then dropped, so only the stored masks reach the
     * dialog. A second argument that is not an Integer fails the cast before the dialog is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = this.changedFlags;
        PaddingValuesImpl paddingValuesImpl = DialogKt.contentPadding;
        // In the Compose runtime, bit 0 of the change mask forces the call to run its body rather
        // than skip it. For example, a stored mask of 6 is sent as updateChangedFlags(7).
        DialogKt.dialogWithAdditionalAction(this.onDismiss, this.title, this.buttonLayout, this.onPrimaryClick, this.textOnlyButton, this.onSecondaryClick, this.modifier, this.enabled, this.dialogProperties, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
