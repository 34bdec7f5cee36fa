/*
 * Dagger Factory for LinkedServicesHelper: a javax.inject.Provider whose get() the graph calls
 * when the helper is injected; no qualifier or scope values are recorded.
 */
package com.dorlezo.autofill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkedServicesHelper_Factory implements Factory<LinkedServicesHelper> {

    @Override // javax.inject.Provider
    public final LinkedServicesHelper get() {
        throw null;
    }
}
