/*
 * Implements Dagger's Factory interface for BiometricRecovery, so the graph can ask it for
 * instances through get.
 */
package com.dorlezo.biometricrecovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BiometricRecovery_Factory implements Factory<BiometricRecovery> {
    @Override
    public final BiometricRecovery get() {
        throw null;
    }
}
