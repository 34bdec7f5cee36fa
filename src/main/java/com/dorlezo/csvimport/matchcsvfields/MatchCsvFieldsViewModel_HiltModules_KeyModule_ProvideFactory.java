/*
 * Dagger Factory for a Boolean tied to the view model's KeyModule; every get() call returns the
 * shared Boolean.TRUE constant. The nested InstanceHolder class is empty.
 */
package com.dorlezo.csvimport.matchcsvfields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchCsvFieldsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
