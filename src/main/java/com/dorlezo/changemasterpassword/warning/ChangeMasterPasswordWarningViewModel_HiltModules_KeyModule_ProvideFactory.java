/*
 * Supplies the Boolean that KeyModule.provide() contributes to the ViewModel key set, returning
 * Boolean.TRUE on each get(), the same value provide() returns.
 */
package com.dorlezo.changemasterpassword.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeMasterPasswordWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
