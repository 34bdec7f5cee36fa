/*
 * One class that repeats any of four composables, chosen by the variant each constructor sets.
 * Variant 0 goes to DialogKt.dialog, 1 to ModalBottomSheetKt.BottomSheetContent, 2 to
 * OTPFieldKt.TOTPField, and 3 to LoginPinScreenKt.LoginPinContent. Constructor arguments are
 * stored in shared Object fields whose names do not describe what each variant puts there. invoke
 * casts each field back to the type its own constructor stored, so a constructor and its branch
 * must change together. Every branch forwards the change mask with bit 0 set and normalised, plus
 * the default mask.
 */
package com.dorlezo.design.component;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import com.dorlezo.design.component.tooling.FieldAction;
import com.dorlezo.login.pages.pin.compose.LoginPinScreenKt;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchingComposableLambda implements Function2 {
    // Selects which composable invoke() restarts; set by the constructor used.
    public final int variant;
    /**
     * The Object fields hold a different type in each variant. For example, content holds a
     * Function3 in variants 0 and 1, a MutableInteractionSource in variant 2 and a Function1 in
     * variant 3.
     */
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Object onClick;
    public final Object placeholder;
    public final Object title;
    public final Object type;
    public final Object value;

    /**
     * Variant 1 stores the ComposableLambda in value, and the two TextOnly layouts in type and
     * placeholder. It stores the two Function0 callbacks in onClick and title.
     */
    public SwitchingComposableLambda(Modifier modifier, Function3 content, String label, ComposableLambda value, ButtonLayout.TextOnly type, boolean enabled, Function0 onClick, ButtonLayout.TextOnly placeholder, Function0 title, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.value = value;
        this.type = type;
        this.enabled = enabled;
        this.onClick = onClick;
        this.placeholder = placeholder;
        this.title = title;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 3 stores the two Integer arguments in value and type. It puts the third String in
     * placeholder, the Function1 in content and the Function0 in onClick.
     */
    public SwitchingComposableLambda(Modifier modifier, String label, String title, Integer value, Integer type, String placeholder, boolean enabled, Function1 content, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.modifier = modifier;
        this.label = label;
        this.title = title;
        this.value = value;
        this.type = type;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2 uses onClick for a String, title for the Animatable, value for the Duration and
     * type for the FieldAction.Generic. It uses content for the MutableInteractionSource.
     */
    public SwitchingComposableLambda(String label, String onClick, Animatable title, Duration value, Modifier modifier, boolean enabled, FieldAction.Generic type, String placeholder, MutableInteractionSource content, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.label = label;
        this.onClick = onClick;
        this.title = title;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.type = type;
        this.placeholder = placeholder;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 0 stores the dismiss-style Function0 first, in onClick, and the ButtonLayout in
     * value. It stores the DialogActionType in type and the DialogProperties in placeholder.
     */
    public SwitchingComposableLambda(Function0 onClick, String label, ButtonLayout value, Function0 title, Modifier modifier, DialogActionType type, boolean enabled, DialogProperties placeholder, Function3 content, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.onClick = onClick;
        this.label = label;
        this.value = value;
        this.title = title;
        this.modifier = modifier;
        this.type = type;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // The constructors set only 0 to 3, so the default branch receives variant 3 alone.
        switch (this.variant) {
            case 0: {
                int flags = this.changedFlags;
                PaddingValuesImpl paddingValuesImpl = DialogKt.contentPadding;
                // Casts follow the variant-0 constructor: onClick becomes the first Function0 and
                // title the second. type becomes DialogActionType, placeholder becomes
                // DialogProperties, and content becomes Function3.
                DialogKt.dialog((Function0) this.onClick, this.label, (ButtonLayout) this.value, (Function0) this.title, this.modifier, (DialogActionType) this.type, this.enabled, (DialogProperties) this.placeholder, (Function3) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = this.changedFlags;
                Modifier modifier = this.modifier;
                Function3 content = (Function3) this.content;
                String label = this.label;
                ComposableLambda composableLambda = (ComposableLambda) this.value;
                // For BottomSheetContent, arguments four through nine come from value, type,
                // enabled, onClick, placeholder and title, in that order, as the variant-1
                // constructor stored them.
                ButtonLayout.TextOnly primaryButton = (ButtonLayout.TextOnly) this.type;
                boolean enabled = this.enabled;
                Function0 onPrimaryClick = (Function0) this.onClick;
                ButtonLayout.TextOnly secondaryButton = (ButtonLayout.TextOnly) this.placeholder;
                Function0 onSecondaryClick = (Function0) this.title;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                int defaultFlags = this.defaultFlags;
                ModalBottomSheetKt.BottomSheetContent(modifier, content, label, composableLambda, primaryButton, enabled, onPrimaryClick, secondaryButton, onSecondaryClick, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = this.changedFlags;
                // For TOTPField, the second argument is the String kept in onClick. The Animatable
                // from title and the Duration from value follow the Modifier's predecessors in the
                // same slots the variant-2 constructor filled.
                OTPFieldKt.TOTPField(this.label, (String) this.onClick, (Animatable) this.title, (Duration) this.value, this.modifier, this.enabled, (FieldAction.Generic) this.type, (String) this.placeholder, (MutableInteractionSource) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // For variant 3, every Object field is cast back to the String, Integer or function
            // type its constructor received before LoginPinContent is called.
            default: {
                int flags = this.changedFlags;
                Modifier modifier = this.modifier;
                String label = this.label;
                String title = (String) this.title;
                Integer value = (Integer) this.value;
                Integer type = (Integer) this.type;
                String placeholder = (String) this.placeholder;
                boolean enabled = this.enabled;
                Function1 content = (Function1) this.content;
                Function0 onClick = (Function0) this.onClick;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                int defaultFlags = this.defaultFlags;
                LoginPinScreenKt.LoginPinContent(modifier, label, title, value, type, placeholder, enabled, content, onClick, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
