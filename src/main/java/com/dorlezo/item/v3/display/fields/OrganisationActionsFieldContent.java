/*
 * Replays the organisation collections field with the captured column scope, data, edit flag and
 * actions when Compose restarts that field's scope.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.display.forms.OrganisationActions;
import com.dorlezo.item.v3.viewmodels.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrganisationActionsFieldContent implements Function2 {
    public final int variant;
    public final ColumnScope scope;
    public final Data data;
    public final boolean editMode;
    public final OrganisationActions actions;
    public final int changed;

    /**
     * The variant picks a branch of invoke, and the scope, data, flag and actions are passed on
     * unchanged.
     */
    public OrganisationActionsFieldContent(ColumnScope columnScope, Data data, boolean editMode, OrganisationActions organisationActions, int changed, int variant) {
        this.variant = variant;
        this.scope = columnScope;
        this.data = data;
        this.editMode = editMode;
        this.actions = organisationActions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Both cases call OrganisationCollectionsField with identical arguments, so any variant
        // gives the same output.
        switch (this.variant) {
            case 0:
                // The Composer comes in as the first argument; changed | 1 sets the force bit
                // before updateChangedFlags refreshes the mask for this restart.
                CollectionsFieldKt.OrganisationCollectionsField(this.scope, this.data, this.editMode, this.actions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CollectionsFieldKt.OrganisationCollectionsField(this.scope, this.data, this.editMode, this.actions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
