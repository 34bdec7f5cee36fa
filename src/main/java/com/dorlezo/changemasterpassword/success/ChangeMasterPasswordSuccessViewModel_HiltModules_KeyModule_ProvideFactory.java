/*
 * Dagger Factory of Boolean that belongs to the success view model's key module.
 */
package com.dorlezo.changemasterpassword.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        // Returns the same constant TRUE on every call, with no state or dependencies involved.
        return Boolean.TRUE;
    }
}
