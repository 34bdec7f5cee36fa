/*
 * Captures every argument of one PasswordDisplayField call and replays that call through invoke
 * with the Composer it receives, so the field can be recomposed with the same inputs. The two
 * changed words are normalised separately before the call.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.tooling.FieldAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes the password display field composable with its captured arguments.
 */
public final class PasswordDisplayFieldComposable implements Function2 {
    public final String label;
    public final String value;
    public final boolean obfuscated;
    public final FieldAction.HideReveal hideRevealAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean isError;
    public final String feedbackText;
    public final boolean showFeedback;
    public final FieldAction.Generic firstAction;
    public final FieldAction.Generic secondAction;
    public final boolean singleLine;
    /**
     * changed and changed1 are the two words of per-parameter change flags from the original call;
     * only the first gets the low force bit on replay.
     */
    public final int changed;
    public final int changed1;

    public PasswordDisplayFieldComposable(String label, String value, boolean obfuscated, FieldAction.HideReveal hideRevealAction, Modifier modifier, boolean enabled, boolean isError, String feedbackText, boolean showFeedback, FieldAction.Generic firstAction, FieldAction.Generic secondAction, boolean singleLine, int changed, int changed1) {
        this.label = label;
        this.value = value;
        this.obfuscated = obfuscated;
        this.hideRevealAction = hideRevealAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isError = isError;
        this.feedbackText = feedbackText;
        this.showFeedback = showFeedback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.singleLine = singleLine;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and ignored, because the replay uses the flags captured
        // at construction; a non-Integer value would fail the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is not OR-ed with 1 because the force bit lives only in the first flag word.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        FieldAction.HideReveal hideRevealAction = this.hideRevealAction;
        FieldAction.Generic secondAction = this.secondAction;
        boolean singleLine = this.singleLine;
        // The trailing literal 0 fills the position where PasswordFieldVariantComposable forwards
        // its captured defaults, so no captured default mask is passed on.
        PasswordDisplayFieldKt.PasswordDisplayField(this.label, this.value, this.obfuscated, hideRevealAction, this.modifier, this.enabled, this.isError, this.feedbackText, this.showFeedback, this.firstAction, secondAction, singleLine, composer, updateChangedFlags, updateChangedFlags2, 0);
        return Unit.INSTANCE;
    }
}
