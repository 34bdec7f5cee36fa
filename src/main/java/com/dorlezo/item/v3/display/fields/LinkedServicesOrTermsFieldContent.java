/*
 * Shares one restart lambda between two composables: variants 0 and 1 replay the linked services
 * field, and any other variant replays the terms and conditions content. The three Object fields
 * hold a column scope, linked services and login actions for the first, or three Function1
 * callbacks for the second, and invoke casts them back to match. The two booleans likewise mean
 * edit mode and enabled for the services field, and the two checked states for the terms content.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.createaccount.passwordless.termsandconditions.TermsAndConditionsScreenKt;
import com.dorlezo.item.v3.data.CredentialFormData;
import com.dorlezo.item.v3.display.forms.LoginActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkedServicesOrTermsFieldContent implements Function2 {
    public final int variant;
    public final Object scopeOrCallback;
    public final Object servicesOrCallback;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object actionsOrCallback;
    public final int changed;

    /**
     * Pair this constructor only with variant 0 or 1, since the default branch casts all three
     * Object fields to Function1.
     */
    public LinkedServicesOrTermsFieldContent(ColumnScope scope, CredentialFormData.LinkedServices linkedServices, boolean editMode, boolean enabled, LoginActions loginActions, int changed, int variant) {
        this.variant = variant;
        this.scopeOrCallback = scope;
        this.servicesOrCallback = linkedServices;
        this.primaryFlag = editMode;
        this.secondaryFlag = enabled;
        this.actionsOrCallback = loginActions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                LinkedServicesFieldKt.LinkedServicesField((ColumnScope) this.scopeOrCallback, (CredentialFormData.LinkedServices) this.servicesOrCallback, this.primaryFlag, this.secondaryFlag, (LoginActions) this.actionsOrCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LinkedServicesFieldKt.LinkedServicesField((ColumnScope) this.scopeOrCallback, (CredentialFormData.LinkedServices) this.servicesOrCallback, this.primaryFlag, this.secondaryFlag, (LoginActions) this.actionsOrCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // The arguments follow the second constructor's parameter order rather than field
                // order: primaryFlag, then scopeOrCallback, secondaryFlag, servicesOrCallback and
                // actionsOrCallback.
                TermsAndConditionsScreenKt.TermsAndConditionsContent(this.primaryFlag, (Function1) this.scopeOrCallback, this.secondaryFlag, (Function1) this.servicesOrCallback, (Function1) this.actionsOrCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant at 2 so invoke reaches the terms branch, and stores each callback in the
     * Object field that branch casts to Function1 at the matching position.
     */
    public LinkedServicesOrTermsFieldContent(boolean firstChecked, Function1 function1, boolean secondChecked, Function1 function12, Function1 function13, int changed) {
        this.variant = 2;
        this.primaryFlag = firstChecked;
        this.scopeOrCallback = function1;
        this.secondaryFlag = secondChecked;
        this.servicesOrCallback = function12;
        this.actionsOrCallback = function13;
        this.changed = changed;
    }
}
