/*
 * Replays either an expressive container or a vault list item when a recompose scope restarts. The
 * six argument slots are untyped Objects and Functions. invoke casts each one to the parameter
 * type of the composable the variant selects, so a caller must fill them with values that match
 * that variant. The first changed word is updated once, before the switch, and both branches share
 * it.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.theme.color.Intensity;
import com.dorlezo.design.theme.color.Mood;
import com.dorlezo.vault.item.VaultListItemKt;
import com.dorlezo.vault.item.VaultListItemState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContainerComposable implements Function2 {
    /**
     * Holds a Mood for variant 0 and a VaultListItemState otherwise.
     */
    public final Object $model;
    public final Modifier $modifier;
    /**
     * Intensity for variant 0, a Function1 callback otherwise.
     */
    public final Object $secondary;
    /**
     * CornerBasedShape for variant 0. This slot and the two after it hold Function0 values for
     * every other variant.
     */
    public final Object $shapeOrAction;
    public final Object $borderOrAction;
    /**
     * ComposableLambda for variant 0, Function0 otherwise.
     */
    public final Function $content;
    // Selects which composable is recomposed.
    public final int $variant;
    public final int changedFlags;
    public final int changedFlags2;

    public ContainerComposable(Object model, Modifier modifier, Object secondary, Object shapeOrAction, Object borderOrAction, Function content, int changedFlags, int changedFlags2, int variant) {
        this.$variant = variant;
        this.$model = model;
        this.$modifier = modifier;
        this.$secondary = secondary;
        this.$shapeOrAction = shapeOrAction;
        this.$borderOrAction = borderOrAction;
        this.$content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int variant = this.$variant;
        // Because the lowest bit is set first, a captured word of 0 reaches updateChangedFlags as
        // 1; the second word is never updated.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (variant) {
            case 0:
                ContainerKt.ExpressiveContainer((Mood) this.$model, this.$modifier, (Intensity) this.$secondary, (CornerBasedShape) this.$shapeOrAction, (BorderStroke) this.$borderOrAction, (ComposableLambda) this.$content, (Composer) composer, updateChangedFlags, this.changedFlags2);
                return Unit.INSTANCE;
            default:
                VaultListItemKt.VaultListItem((VaultListItemState) this.$model, this.$modifier, (Function1) this.$secondary, (Function0) this.$shapeOrAction, (Function0) this.$borderOrAction, (Function0) this.$content, (Composer) composer, updateChangedFlags, this.changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
