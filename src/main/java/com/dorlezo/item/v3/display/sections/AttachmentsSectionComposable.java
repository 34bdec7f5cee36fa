/*
 * Redraws the attachments section by calling AttachmentsSectionKt.AttachmentsSection with the
 * data, edit-mode flag, action callback and change flags captured at construction. invoke takes a
 * Composer and a boxed Integer. The integer is unboxed but not used; the flags passed on come from
 * the captured value instead.
 */
package com.dorlezo.item.v3.display.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.viewmodels.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentsSectionComposable implements Function2 {
    public final int id;
    public final Data data;
    public final boolean editMode;
    public final Function0 action;
    public final int changed;

    public AttachmentsSectionComposable(Data data, boolean editMode, Function0 function0, int changed, int id) {
        this.id = id;
        this.data = data;
        this.editMode = editMode;
        this.action = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call, so the id does not change the result.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets the lowest bit of the captured flags before updateChangedFlags
                // adjusts them for the new call.
                AttachmentsSectionKt.AttachmentsSection(this.data, this.editMode, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AttachmentsSectionKt.AttachmentsSection(this.data, this.editMode, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
