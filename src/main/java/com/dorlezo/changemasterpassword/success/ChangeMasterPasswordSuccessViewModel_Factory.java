/*
 * Dagger factory type for ChangeMasterPasswordSuccessViewModel, implementing Factory for that view
 * model type and carrying Dagger's scope and qualifier metadata markers.
 */
package com.dorlezo.changemasterpassword.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordSuccessViewModel_Factory implements Factory<ChangeMasterPasswordSuccessViewModel> {
    @Override
    public final ChangeMasterPasswordSuccessViewModel get() {
        throw null;
    }
}
