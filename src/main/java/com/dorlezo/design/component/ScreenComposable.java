/*
 * Rebuilds one of three screen-level composable calls when Compose restarts its scope:
 * InfoboxKt.infobox, GenericErrorContentKt.genericErrorContent or
 * DorlezoTopAppBarKt.dorlezoTopAppBar. Which call runs depends only on variant, and the other
 * fields are passed back in that call's own argument order. Both flag masks are captured at
 * construction and replayed with bit 0 of changedFlags set.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.design.theme.color.Mood;
import com.dorlezo.ui.common.compose.components.GenericErrorContentKt;
import com.dorlezo.ui.common.compose.components.components.DorlezoTopAppBar;
import com.dorlezo.ui.common.compose.components.components.DorlezoTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda shared by infobox, genericErrorContent and dorlezoTopAppBar. The Object fields
 * change type by variant. Each constructor fixes both the variant and what each slot holds, and
 * invoke casts according to the variant.
 */
public final class ScreenComposable implements Function2 {

    // 0: infobox, 1: generic error content, otherwise top app bar.
    public final int variant;

    /**
     * Apart from title, the only slot with the same type in all variants.
     */
    public final Modifier modifier;

    public final String title;

    /**
     * Holds a String for variants 0 and 1, and a DorlezoTopAppBar.NavigationAction for the top app
     * bar.
     */
    public final Object description;

    /**
     * Holds an IconToken for the infobox, a String for the error content, and a Function3 for the
     * top app bar.
     */
    public final Object icon;

    /**
     * Holds a Mood, a String or WindowInsets, for variants 0, 1 and 2 in that order.
     */
    public final Object appearance;

    /**
     * Holds an InfoboxButton, a Function0 or TopAppBarColors, by variant.
     */
    public final Object primaryAction;

    /**
     * Holds an InfoboxButton, a Function0 or a TopAppBarScrollBehavior, by variant.
     */
    public final Object secondaryAction;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Error-content form (variant 1). It starts with the Modifier rather than the title, and its
     * three middle values are all Strings, which sets its overload apart from the other two.
     */
    public ScreenComposable(Modifier modifier, String title, String description, String icon, String appearance, Function0 primaryAction, Function0 secondaryAction, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.appearance = appearance;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Infobox form (variant 0); the IconToken, Mood and InfoboxButton parameter types select this
     * overload.
     */
    public ScreenComposable(String title, Modifier modifier, IconToken icon, String description, Mood appearance, InfoboxButton primaryAction, InfoboxButton secondaryAction, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.description = description;
        this.appearance = appearance;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Top app bar form (variant 2). Parameter names are reused for unrelated slots, so description
     * carries the navigation action and icon carries a Function3.
     */
    public ScreenComposable(String title, Modifier modifier, DorlezoTopAppBar.NavigationAction description, Function3 icon, WindowInsets appearance, TopAppBarColors primaryAction, TopAppBarScrollBehavior secondaryAction, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.title = title;
        this.modifier = modifier;
        this.description = description;
        this.icon = icon;
        this.appearance = appearance;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The casts below match the types each constructor stored; variant 2 reaches the default
        // branch.
        switch (this.variant) {
            case 0:
                float infoboxConstant = InfoboxKt.contentPadding;
                int i2 = this.changedFlags | 1;
                InfoboxKt.infobox(this.title, this.modifier, (IconToken) this.icon, (String) this.description, (Mood) this.appearance, (InfoboxButton) this.primaryAction, (InfoboxButton) this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(i2), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                int i3 = this.changedFlags | 1;
                // genericErrorContent takes the modifier first, matching its constructor's order,
                // while the other two calls take the title first.
                GenericErrorContentKt.genericErrorContent(this.modifier, this.title, (String) this.description, (String) this.icon, (String) this.appearance, (Function0) this.primaryAction, (Function0) this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(i3), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                int i4 = this.changedFlags | 1;
                DorlezoTopAppBarKt.dorlezoTopAppBar(this.title, this.modifier, (DorlezoTopAppBar.NavigationAction) this.description, (Function3) this.icon, (WindowInsets) this.appearance, (TopAppBarColors) this.primaryAction, (TopAppBarScrollBehavior) this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(i4), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
