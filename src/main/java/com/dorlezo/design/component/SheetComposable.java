/*
 * Replays a modal bottom sheet, a vault list content or a generic info content when a recompose
 * scope restarts. Each constructor pins its own variant, 0, 1 or 2, and stores its arguments in
 * shared untyped slots whose meaning changes per variant. invoke casts them back and passes them
 * in the target's own parameter order. Only the first changed word is refreshed, with its lowest
 * bit set.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.home.vaultlist.VaultListContentKt;
import com.dorlezo.home.vaultlist.VaultListState;
import com.dorlezo.ui.widgets.compose.GenericInfoContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * BottomSheetDecoration, VaultListState or IconToken, depending on which constructor filled
     * it.
     */
    public final Object $state;
    public final Object $title;
    public final Object $subtitle;
    /**
     * ComposableLambda for variant 0, Function2 for variant 1 and a plain String for variant 2.
     */
    public final Object $content;
    public final Function0 $onDismiss;
    public final Object $actionLabel;
    /**
     * A Function0 for variants 0 and 2 and a Function1 for variant 1, hence the wider Function
     * type.
     */
    public final Function $onAction;
    // Selects which composable is recomposed.
    public final int $variant;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Variant 0: content is taken before subtitle, the same order ModalBottomSheet receives them
     * in.
     */
    public SheetComposable(Modifier modifier, BottomSheetDecoration decoration, String title, ComposableLambda content, String subtitle, Function0 onDismiss, String actionLabel, Function0 onAction, int changedFlags, int changedFlags2) {
        this.$variant = 0;
        this.$modifier = modifier;
        this.$state = decoration;
        this.$title = title;
        this.$content = content;
        this.$subtitle = subtitle;
        this.$onDismiss = onDismiss;
        this.$actionLabel = actionLabel;
        this.$onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Variant 1: the four Function2 arguments land in title, subtitle, actionLabel and content,
     * and VaultListContent gets them back in that slot order.
     */
    public SheetComposable(Modifier modifier, VaultListState vaultListState, Function0 onDismiss, Function2 title, Function2 subtitle, Function2 actionLabel, Function2 content, Function1 onAction, int changedFlags, int changedFlags2) {
        this.$variant = 1;
        this.$modifier = modifier;
        this.$state = vaultListState;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$actionLabel = actionLabel;
        this.$content = content;
        this.$onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Variant 2: every text slot, content included, holds a String.
     */
    public SheetComposable(Modifier modifier, IconToken iconToken, String title, String subtitle, String actionLabel, Function0 onDismiss, String content, Function0 onAction, int changedFlags, int changedFlags2) {
        this.$variant = 2;
        this.$modifier = modifier;
        this.$state = iconToken;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$actionLabel = actionLabel;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit result;
        ((Integer) changed).intValue();
        switch (this.$variant) {
            case 0:
                // With changedFlags 0 the call receives updateChangedFlags(1), while changedFlags2
                // passes unchanged.
                ModalBottomSheetKt.ModalBottomSheet(this.$modifier, (BottomSheetDecoration) this.$state, (String) this.$title, (ComposableLambda) this.$content, (String) this.$subtitle, this.$onDismiss, (String) this.$actionLabel, (Function0) this.$onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                result = Unit.INSTANCE;
                return result;
            case 1:
                VaultListContentKt.VaultListContent(this.$modifier, (VaultListState) this.$state, this.$onDismiss, (Function2) this.$title, (Function2) this.$subtitle, (Function2) this.$actionLabel, (Function2) this.$content, (Function1) this.$onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                result = Unit.INSTANCE;
                return result;
            // Only variant 2 reaches this branch, since no constructor sets another value. It then
            // falls out of the switch to the shared return below.
            default:
                GenericInfoContentKt.GenericInfoContent(this.$modifier, (IconToken) this.$state, (String) this.$title, (String) this.$subtitle, (String) this.$actionLabel, this.$onDismiss, (String) this.$content, (Function0) this.$onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        }
        return Unit.INSTANCE;
    }
}
