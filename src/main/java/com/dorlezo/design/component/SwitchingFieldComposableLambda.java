package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.tooling.FieldAction;
import com.dorlezo.login.sso.RemoteLoginSsoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFieldComposableLambda implements Function2 {
    // Selects which composable invoke() restarts; set by the constructor used.
    public final int variant;
    public final int changedFlags;
    public final boolean enabled;
    public final Object label;
    public final Modifier modifier;
    /**
     * A String in variants 0 and 1, and a Function1 in variant 2.
     */
    public final Object obfuscated;
    public final Object onAction;
    public final boolean readOnly;
    public final Object trailingAction;
    public final Object value;

    /**
     * Variant 0 stores a Function0 in leadingAction. HOTPDisplayField receives it as its last
     * argument before the Composer.
     */
    public SwitchingFieldComposableLambda(String value, String label, Modifier modifier, boolean enabled, String obfuscated, boolean readOnly, FieldAction.Generic onAction, FieldAction.Generic trailingAction, Function0 leadingAction, int changedFlags) {
        this.variant = 0;
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.obfuscated = obfuscated;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.trailingAction = trailingAction;
        this.leadingAction = leadingAction;
        this.changedFlags = changedFlags;
    }

    public SwitchingFieldComposableLambda(Modifier modifier, boolean enabled, boolean readOnly, SheetState value, Function0 leadingAction, Function0 label, Function1 obfuscated, Function1 onAction, Function1 trailingAction, int changedFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.value = value;
        this.leadingAction = leadingAction;
        this.label = label;
        this.obfuscated = obfuscated;
        this.onAction = onAction;
        this.trailingAction = trailingAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 takes readOnly before the two FieldAction.Generic arguments and keeps a
     * MutableInteractionSource in leadingAction. The parameter order differs from the variant-0
     * constructor even though many names match.
     */
    public SwitchingFieldComposableLambda(final String value, final String label, final Modifier modifier, final boolean enabled, final boolean readOnly, final FieldAction.Generic onAction, final FieldAction.Generic trailingAction, final String obfuscated, final MutableInteractionSource leadingAction, final int changedFlags) {
        this.variant = 1;
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.trailingAction = trailingAction;
        this.obfuscated = obfuscated;
        this.leadingAction = leadingAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // The constructors set only 0 to 2, so the default branch serves variant 2.
        switch (this.variant) {
            case 0: {
                final int flags = this.changedFlags;
                final Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The call passes only a Composer and the forced, normalised change mask, and no
                // default mask. Every parameter value therefore comes from the fields.
                OTPDisplayFieldKt.HOTPDisplayField((String) this.value, (String) this.label, modifier, enabled, (String) this.obfuscated, this.readOnly, (FieldAction.Generic) this.onAction, (FieldAction.Generic) this.trailingAction, (Function0) this.leadingAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int flags = this.changedFlags;
                final Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                final boolean readOnly = this.readOnly;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ObfuscatedFieldKt.obfuscatedField((String) this.value, (String) this.label, modifier, enabled, readOnly, (FieldAction.Generic) this.onAction, (FieldAction.Generic) this.trailingAction, (String) this.obfuscated, (MutableInteractionSource) this.leadingAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // The SheetState is read back from value, and label and leadingAction are cast to
            // Function0, matching the variant-2 constructor.
            default: {
                final int flags = this.changedFlags;
                final Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                final boolean readOnly = this.readOnly;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RemoteLoginSsoScreenKt.RemoteLoginSsoContent(modifier, enabled, readOnly, (SheetState) this.value, (Function0) this.leadingAction, (Function0) this.label, (Function1) this.obfuscated, (Function1) this.onAction, (Function1) this.trailingAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Assigned by all three constructors, holding a Function0 in variants 0 and 2 and a
     * MutableInteractionSource in variant 1. Declared after invoke, but it is a final field like
     * the others.
     */
    public final Object leadingAction;
}
