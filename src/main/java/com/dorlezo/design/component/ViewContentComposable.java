/*
 * One restart lambda covers three small composable entry points: ButtonKt.labeledButton with a
 * String label, the content of a ButtonMediumView, and the content of a ComposeViewWithPreview.
 * target holds the label or the view, and invoke casts it by variant.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.design.component.compat.view.ButtonMediumView;
import com.dorlezo.design.component.compat.view.ComposeViewWithPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ViewContentComposable implements Function2 {

    // 0: labeled button, 1: ButtonMediumView content, otherwise ComposeViewWithPreview content.
    public final int variant;

    /**
     * Type must match variant: a String for 0, a ButtonMediumView for 1, and a
     * ComposeViewWithPreview otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public final int changedFlags;

    /**
     * variant comes last and is not checked, so any value other than 0 or 1 selects the
     * ComposeViewWithPreview path.
     */
    public ViewContentComposable(Object target, int changedFlags, int variant) {
        this.variant = variant;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int i = this.changedFlags | 1;
                // labeledButton takes the composer and the mask before the label.
                ButtonKt.labeledButton(composer, RecomposeScopeImplKt.updateChangedFlags(i), (String) this.target);
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr = ButtonMediumView.$$delegatedProperties;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ButtonMediumView) this.target).buttonContent(composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int stable = ComposeViewWithPreview.$stable;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ComposeViewWithPreview) this.target).Content(composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
