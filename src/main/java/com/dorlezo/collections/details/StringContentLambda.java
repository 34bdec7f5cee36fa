/*
 * Re-invokes one of five single-text composables with the captured String, as a (Composer, Int)
 * callback returning Unit. The variant picks the target: 0 CollectionTitle, 1
 * CollectionSharingListTitle, 2 Badge, 3 toggleTextLabel, and any other value PassphraseLayout.
 * Each target takes the composer, then the derived mask, then the text last.
 */
package com.dorlezo.collections.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.collections.sharing.CollectionSharingListTitleKt;
import com.dorlezo.design.component.BadgeKt;
import com.dorlezo.design.component.ToggleKt;
import com.dorlezo.ui.widgets.compose.PassphraseLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2 {

    /**
     * Set once by the constructor; values outside 0 to 3, including negatives, all draw
     * PassphraseLayout.
     */
    public final int variant;

    public final int changed;

    public final String text;

    public StringContentLambda(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        String text = this.text;
        Composer composer = (Composer) composerObj;
        int variant = this.variant;
        int changed = this.changed;
        switch (variant) {
            case 0:
                ((Number) flagsObj).intValue();
                // The Int argument is only unboxed; the mask is the captured one with bit 0 set,
                // so a captured 8 is passed as updateChangedFlags(9).
                CollectionDetailsScreenKt.CollectionTitle(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), text);
                return Unit.INSTANCE;
            case 1:
                ((Number) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String title = this.text;
                CollectionSharingListTitleKt.CollectionSharingListTitle(composer, updateChangedFlags, title);
                return Unit.INSTANCE;
            case 2:
                ((Number) flagsObj).intValue();
                BadgeKt.Badge(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), text);
                return Unit.INSTANCE;
            case 3:
                ((Number) flagsObj).intValue();
                int toggleChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String label = this.text;
                ToggleKt.toggleTextLabel(composer, toggleChangedFlags, label);
                return Unit.INSTANCE;
            default:
                ((Number) flagsObj).intValue();
                PassphraseLayoutKt.PassphraseLayout(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), text);
                return Unit.INSTANCE;
        }
    }
}
