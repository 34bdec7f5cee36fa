/*
 * One restart lambda serves two composables: the indeterminate loader and the section content. The
 * constructor chosen fixes variant and what modifierOrContent holds, a Modifier for the loader or
 * a ComposableLambda for the section. invoke casts that slot according to variant. Both paths take
 * the Composer from the first argument, ignore the second, and pass enabled and the flag masks the
 * same way.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.item.v3.display.fields.SectionContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoaderOrSectionComposable implements Function2 {

    // 0 renders the indeterminate loader, 1 renders the section content.
    public final int variant;

    // A Modifier for the loader, a ComposableLambda for the section content.
    public final Object modifierOrContent;

    /**
     * Shared by both variants: the loader takes it after the modifier, and the section content
     * takes it before its lambda.
     */
    public final boolean enabled;

    public final int changedFlags;

    public final int defaultFlags;

    public LoaderOrSectionComposable(Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifierOrContent = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public LoaderOrSectionComposable(boolean enabled, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.enabled = enabled;
        this.modifierOrContent = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Any variant other than 0 takes the section branch. The cast there would throw
        // ClassCastException if the slot held a Modifier, which the constructors rule out.
        switch (this.variant) {
            case 0:
                IndeterminateLoaderKt.indeterminateLoader((Modifier) this.modifierOrContent, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                SectionContentKt.sectionContent(this.enabled, (ComposableLambda) this.modifierOrContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
