/*
 * Reruns either ButtonKt.Button or ContainerKt.ClickableContainer with arguments stored at
 * construction, chosen by $variant, which each constructor fixes. Fields that both targets use
 * keep their own types, while the three slots whose types differ are held as Object and cast back
 * in invoke. The two constructors take their parameters in different orders, so the argument
 * positions in each branch mirror the matching constructor rather than the field layout.
 */
package com.dorlezo.design.component;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.theme.color.Intensity;
import com.dorlezo.design.theme.color.Mood;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContainerLambda implements Function2 {
    // 0 recomposes a button, 1 a clickable container
    public final int $variant;
    public final Function0 $onClick;
    // A ButtonLayout for variant 0, a MutableInteractionSource for variant 1
    public final Object $layoutOrSource;
    public final Mood $mood;
    public final Intensity $intensity;
    public final boolean $enabled;
    public final Modifier $modifier;
    // PaddingValuesImpl for variant 0, CornerBasedShape for variant 1
    public final Object $paddingOrShape;
    // RoundedCornerShape for variant 0, ComposableLambda content for variant 1
    public final Object $shapeOrContent;
    public final BorderStroke $border;
    public final AnimationSpec $animationSpec;
    public final int $changed;

    /**
     * Fixes variant 0 and fills the Object slots with a ButtonLayout, padding and a
     * RoundedCornerShape, exactly the types the Button branch casts to.
     */
    public ButtonContainerLambda(Function0 onClick, ButtonLayout layout, Mood mood, Intensity intensity, boolean enabled, Modifier modifier, PaddingValuesImpl padding, RoundedCornerShape shape, BorderStroke border, AnimationSpec animationSpec, int changed) {
        this.$variant = 0;
        this.$onClick = onClick;
        this.$layoutOrSource = layout;
        this.$mood = mood;
        this.$intensity = intensity;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$paddingOrShape = padding;
        this.$shapeOrContent = shape;
        this.$border = border;
        this.$animationSpec = animationSpec;
        this.$changed = changed;
    }

    /**
     * Fixes variant 1; the interaction source, CornerBasedShape and content go into the shared
     * slots for the ClickableContainer branch.
     */
    public ButtonContainerLambda(Function0 onClick, Mood mood, Modifier modifier, Intensity intensity, MutableInteractionSource interactionSource, boolean enabled, CornerBasedShape shape, BorderStroke border, AnimationSpec animationSpec, ComposableLambda content, int changed) {
        this.$variant = 1;
        this.$onClick = onClick;
        this.$mood = mood;
        this.$modifier = modifier;
        this.$intensity = intensity;
        this.$layoutOrSource = interactionSource;
        this.$enabled = enabled;
        this.$paddingOrShape = shape;
        this.$border = border;
        this.$animationSpec = animationSpec;
        this.$shapeOrContent = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 is matched, so any other stored value reaches ClickableContainer; with only these
        // two constructors the value is always 0 or 1.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).getClass();
                // Only one flag word exists here; bit 0 is set, so 2 becomes 3, and the rewritten
                // value is the last argument to Button.
                int flags = this.$changed | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                // These casts succeed because the variant 0 constructor accepts only these types
                // for the two slots.
                PaddingValuesImpl padding = (PaddingValuesImpl) this.$paddingOrShape;
                RoundedCornerShape shape = (RoundedCornerShape) this.$shapeOrContent;
                BorderStroke borderStroke = this.$border;
                AnimationSpec animationSpec = this.$animationSpec;
                ButtonKt.Button(this.$onClick, (ButtonLayout) this.$layoutOrSource, this.$mood, this.$intensity, this.$enabled, this.$modifier, padding, shape, borderStroke, animationSpec, composer, changedFlags);
                return Unit.INSTANCE;
            // The Object slots are cast to MutableInteractionSource, CornerBasedShape and
            // ComposableLambda, the types the variant 1 constructor requires.
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).getClass();
                int flags2 = this.$changed | 1;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
                AnimationSpec animationSpec2 = this.$animationSpec;
                ComposableLambda composableLambda = (ComposableLambda) this.$shapeOrContent;
                // Mood and modifier come before intensity in this call, unlike the Button call, so
                // the order must not be copied between branches.
                ContainerKt.ClickableContainer(this.$onClick, this.$mood, this.$modifier, this.$intensity, (MutableInteractionSource) this.$layoutOrSource, this.$enabled, (CornerBasedShape) this.$paddingOrShape, this.$border, animationSpec2, composableLambda, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
